/*
 * Holds one user notification. Equality, hashing and ordering all use noticeId alone, so
 * collections treat two notifications with the same id as duplicates whatever their text says. The
 * extension field holds JSON that parseExtension reads with Gson into UserNotificationsRes.Tra.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;

public class Notification implements Serializable, Comparable {

    private static final long serialVersionUID = 5939297598704759595L;
    public String noticeId;
    public String title;
    public String content;
    public long gmtCreate;
    /**
     * Raw JSON text, parsed on demand by parseExtension and not stored in parsed form.
     */
    public String extension;
    public String sendType;
    public String sendTypeCardColor;
    public String sendTypeCode;
    public String operateStatus;

    @Override
    public int compareTo(@NonNull Object comparePlace) {
        return this.compareByNoticeId((Notification) comparePlace);
    }


    @Nullable
    public UserNotificationsRes.Tra parseExtension() {
        UserNotificationsRes.Tra parsedExtension;
        try {
            parsedExtension = new Gson().fromJson(this.extension, UserNotificationsRes.Tra.class);
        } catch (JsonSyntaxException e) {
            parsedExtension = null;
        }
        return parsedExtension;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Notification that = (Notification) o;

        return this.noticeId.equals(that.noticeId);
    }

    @Override
    public int hashCode() {
        // Hashes only noticeId to stay consistent with equals, and a null id hashes to 0.
        return noticeId != null ? noticeId.hashCode() : 0;
    }

    public int compareByNoticeId(@NonNull Notification that) {
        // Ordering is lexicographic on the string ids, so "10" sorts before "9".
        return this.noticeId.compareTo(that.noticeId);
    }

    @Override
    public String toString() {
        // Leaves out sendTypeCardColor and sendTypeCode.
        return "Notification{" +
                "noticeId='" + noticeId + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", gmtCreate=" + gmtCreate +
                ", extension='" + extension + '\'' +
                ", sendType='" + sendType + '\'' +
                ", operateStatus='" + operateStatus + '\'' +
                '}';
    }
}
