/*
 * Response model for a version check. Its body carries the version code, newest version, URL,
 * type, release notes and description, all as strings. getBody returns it as BaseRes.Body.
 */
package com.valnolor.cpb.user.login.mode;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;

public class VersionCheckingRes  extends BaseRes {
	public VersionCheckingRes.Body body;

	public static class Body extends BaseRes.Body{
		private static final long serialVersionUID = -2173809454337407049L;
		public String versionCode;
		public String newestVersion;
		public String url;
		public String type;
		public String releaseNotes;
		public String desc;
	}
	@Nullable
	@Override
	public BaseRes.Body getBody() {
		// May return null, as the @Nullable annotation allows.
		return body;
	}

	private static final long serialVersionUID = 8184621080926136880L;
}
