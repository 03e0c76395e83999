/*
 * Holds a page of user notifications with paging and unread counts. removeDeletedNotifications
 * filters the list in place, and Tra is the target type for each Notification's extension JSON.
 * Callers should run the filter before showing the list.
 */
package com.cydarex.jyh.domain;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.GTMessageInfo;

import java.io.Serializable;
import java.util.List;
import java.util.ListIterator;

public class UserNotificationsRes extends BaseRes {


    private static final long serialVersionUID = -1504631560303163722L;
    public Body body;

    /**
     * 返回对象
     */
    @Nullable
    public BaseRes.Body getResBody() {
        return getBody();
    }

    @Nullable
    public Body getBody() {
        return body;
    }

    public void removeDeletedNotifications() {
        // Returns early when there is no body or the list is empty, so a null list is never
        // iterated.
        if (body == null || CollectionUtils.isEmpty(body.myNotifications))
            return;
        // Removes through the ListIterator, which avoids the ConcurrentModificationException that
        // calling list.remove inside the loop would cause.
        for (ListIterator<Notification> lit = body.myNotifications.listIterator(); lit.hasNext(); ) {
            Notification notification = lit.next();
            // Compares with "DELETED" as the receiver, so a null operateStatus keeps the
            // notification. The paging and unread counts are not adjusted.
            if ("DELETED".equals(notification.operateStatus)) {
                lit.remove();
            }
        }

    }

    public static class Body extends CheckResultBody {


        private static final long serialVersionUID = 243291258061873501L;
        public List<Notification> myNotifications;
        public int totalPages;
        public int currentPage;
        public int unReadCount;
        public int totalItems;
        public int pageSize;
    }

    /**
     * Wrapper that Notification.parseExtension fills from the extension JSON, holding the
     * transmission payload.
     */
    public static class Tra implements Serializable {
        private static final long serialVersionUID = 9172816748570480663L;
        public GTMessageInfo transmission;
    }
}
