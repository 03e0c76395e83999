/*
 * Parses HTTP header lines one at a time and records how the message body is framed: whether a
 * content-length was given and its value, whether the transfer encoding is chunked, and the first
 * host value, which it passes to a(). a(buffer) is called once per header line. Once the line held
 * in b() is empty or a lone carriage return, the headers are marked ended. From then on d() hands
 * over to the subclass's j(); before that it clears b() and keeps this object. e() clears b() and
 * moves on to a new m built from this object, and callers read the results through k(), l() and
 * m().
 */
package com.networkbench.agent.impl.n.c;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.ParseException;
import org.apache.http.message.BasicLineParser;
import org.apache.http.util.CharArrayBuffer;

public abstract class f extends a_2 {

    public static final int MAX_HEADER_LENGTH = 128;

    private boolean hasContentLength = false;

    private boolean hasHost = false;

    private boolean headersEnded = false;

    private boolean chunked = false;

    /**
     * Meaningful only when hasContentLength is true; otherwise it stays 0.
     */
    private int contentLength;

    @SuppressWarnings("unused")
    private boolean ignoreHeaders = false;

    public f(a_2 state) {
        super(state);
    }

    /**
     * Picks the next object after a line: j() once the blank line has been seen, otherwise this
     * object with b() emptied for the next header line.
     */
    @Override
    public a_2 d() {
        if (headersEnded) {
            return j();
        }
        b().clear();
        return this;
    }

    @Override
    public a_2 e() {
        b().clear();
        return new m(this);
    }

    /**
     * 是否有结束标志
     */
    private boolean n() {
        // True for an empty line or one holding only a carriage return, so both bare LF and CRLF
        // line endings end the header block.
        int length = b().length();
        return length == 0 || (length == 1 && b().charAt(0) == '\r');
    }

    /**
     * 剔除agent标记头，解析请求参数
     */
    @Override
    @SuppressWarnings("deprecation")
    public boolean a(CharArrayBuffer buffer) {
        boolean result = true;
        // The end test reads b(), not the buffer argument, so both are expected to hold the same
        // line.
        if (n()) {
            com.networkbench.agent.impl.l.f.b(com.networkbench.agent.impl.l.f.b, "is end of header");
            headersEnded = true;
        } else {
            try {
                com.networkbench.agent.impl.l.f.b(com.networkbench.agent.impl.l.f.b, "raw buffer = " + buffer);
                // A line with no colon makes the parser throw ParseException, which is caught
                // below and turns the line into a rejection.
                Header header = BasicLineParser.DEFAULT.parseHeader(buffer);
                HeaderElement[] he = header.getElements();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < he.length; i++) {
                    sb.append(he[i].getName());
                }
                String elements =sb.toString();
                com.networkbench.agent.impl.l.f.c("header.getName() = " + header.getName() + ",elements = " + elements);
                // Only instances of h drop the process-marker header: they blank the host and URL
                // recorded on a().d() and return false to reject the line.
                if (this instanceof h && header.getName().equalsIgnoreCase("Tingyun-Process")) {
                    com.networkbench.agent.impl.l.f.c("HTTP_HEADER = Tingyun-Process is filter");
                    a().d().setHost("");
                    a().d().setUrlValue("");
                    a().d().toString();
                    result = false;
                } else if (!hasContentLength && header.getName().equalsIgnoreCase("content-length")) {
                    int c = Integer.parseInt(header.getValue());
                    if (c < 0) {
                        result = false;
                    } else {
                        hasContentLength = true;
                        contentLength = c;
                        com.networkbench.agent.impl.l.f.b(com.networkbench.agent.impl.l.f.b, "content-length:" + contentLength);
                    }
                } else if (header.getName().equalsIgnoreCase("transfer-encoding")) {
                    // A later transfer-encoding header overwrites an earlier one, and the whole
                    // value must equal "chunked" ignoring case, so "gzip, chunked" leaves chunked
                    // false.
                    chunked = header.getValue().equalsIgnoreCase("chunked");
                    com.networkbench.agent.impl.l.f.b(com.networkbench.agent.impl.l.f.b, "transfer-encoding:" + chunked);
                } else if (!hasHost && header.getName().equalsIgnoreCase("host")) {
                    String host = header.getValue();
                    if (host != null) {
                        hasHost = true;
                        a().a(host);
                    }
                    com.networkbench.agent.impl.l.f.b(com.networkbench.agent.impl.l.f.b, "host:" + host);
                }
            } catch (ParseException e) {
                com.networkbench.agent.impl.l.f.b(com.networkbench.agent.impl.l.f.b, "exception:" + e.getMessage());
                com.networkbench.agent.impl.l.f.b(com.networkbench.agent.impl.l.f.b, "exception:" + e.getStackTrace());
                result = false;
            } catch (NumberFormatException e) {
                com.networkbench.agent.impl.l.f.b(com.networkbench.agent.impl.l.f.b, "exception:" + e.getMessage());
                com.networkbench.agent.impl.l.f.b(com.networkbench.agent.impl.l.f.b, "exception:" + e.getStackTrace());
                result = false;
            }

        }
        // False means the line was rejected: the marker header, a negative or non-numeric length,
        // or a parse failure.
        return result;
    }

    public boolean k() {
        return hasContentLength;
    }

    public int l() {
        return contentLength;
    }

    @Override
    protected int g() {
        return 100;
    }

    /**
     * Reports MAX_HEADER_LENGTH as this object's limit.
     */
    @Override
    protected int h() {
        return MAX_HEADER_LENGTH;
    }

    /**
     * 获取后续数据状态
     */
    protected abstract a_2 j();

    public boolean m() {
        return chunked;
    }

}
