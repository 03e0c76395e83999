/*
 * Message-list response: Body holds the records list. Each MessageDetails entry carries ids, and
 * timestamps both as long numbers and as preformatted strings. It also has text content, a
 * summary, status and platform codes, and three extension fields of different types. toString
 * renders every field of an entry as one string.
 */
package com.valnolor.cpb.domain.account;

import android.support.annotation.Nullable;

import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;

import java.io.Serializable;
import java.util.ArrayList;

public class MyMessageRes extends BaseRes {
	
	private static final long serialVersionUID = 7303452288252150289L;
    public Body body;
    
    @Nullable
	@Override
	public BaseRes.Body getBody() {
		// May be null when no body was set, so callers check before reading records.
		return body;
	}

    public static class Body extends CheckResultBody {

        private static final long serialVersionUID = 2999798006309630221L;
        /** 消息列表详情 */
        public ArrayList<MessageDetails> records;
    }

    /** 消息详情 */
    public static class MessageDetails implements Serializable {
        private static final long serialVersionUID = -5706712191277109072L;

        /**
         * Plain ints default to 0, so an absent id or siteId reads as 0 rather than null.
         */
        public int id;
        public int siteId;
        /** 归档识别码 */
        public int containerId;
        /** 消息创建时间 */
        public long gmtCreate;
        /** 消息最后修改时间 */
        public long gmtLastmodified;
        public String title;
        /** 彩信文本 */
        public String content;
        public String status;
        public String noticeLevel;
        public String sendType;
        /** 消息所属的平台类型 01，用户平台 02，运营平台 */
        public String platformType;
        /**
         * 附加操作状态
         */
        public String operateStatus;
        public String platformSubType;
        /**
         * 消息的摘要内容
         */
        public String contentSummary;
        /**
         * 消息的扩展字段
         */
        public String extension;
        /**
         * 消息的扩展字段2
         */
        public String extension2Text;
        /**
         * 消息的扩展字段3
         */
        public long extension3Integer;
        /**
         * 消息创建日期
         */
        public String gmtCreateFormat;
        /**
         * 消息最后修改日期
         */
        public String gmtmodifiedFormat;

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and numbers are not, so a null title prints as
            // title='null' and an unset id as id=0. Every field appears once, in declaration
            // order.
            return "MessageDetails{" +
                    "id=" + id +
                    ", siteId=" + siteId +
                    ", containerId=" + containerId +
                    ", gmtCreate=" + gmtCreate +
                    ", gmtLastmodified=" + gmtLastmodified +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    ", status='" + status + '\'' +
                    ", noticeLevel='" + noticeLevel + '\'' +
                    ", sendType='" + sendType + '\'' +
                    ", platformType='" + platformType + '\'' +
                    ", operateStatus='" + operateStatus + '\'' +
                    ", platformSubType='" + platformSubType + '\'' +
                    ", contentSummary='" + contentSummary + '\'' +
                    ", extension='" + extension + '\'' +
                    ", extension2Text='" + extension2Text + '\'' +
                    ", extension3Integer=" + extension3Integer +
                    ", gmtCreateFormat='" + gmtCreateFormat + '\'' +
                    ", gmtmodifiedFormat='" + gmtmodifiedFormat + '\'' +
                    '}';
        }
    }
}
