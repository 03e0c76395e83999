/*
 * Stand-in for the customer-service chat server of the bundled chat SDK (com.zaltetro), the server
 * com.zaltetro.lib.xmpp.XmppTag connects to (settings zaltetro.server.host / zaltetro.server.ip and
 * zaltetro.server.port). Loopback only; one XML stanza a line, as XmppTag writes them.
 * The robot answers from its own FAQ data file (stubs/server/kf-faq.json, setting standin.kf.data);
 * the human side is one agent that a test drives: setAgentOnline, nextAgentMessage, agentSay.
 * Left messages are kept in getLeftMessages().
 */
package com.zaltetro.standin;

import com.google.gson.Gson;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;

public class KFServer {

    static class Data {
        String agent;
        String noAnswer;
        String noAgent;
        Map<String, String> links;
        List<Section> sections;
    }

    static class Section {
        String id;
        String title;
        List<Item> items;
    }

    static class Item {
        String id;
        String question;
        String answer;
        List<String> keywords;
    }

    /** One connected visitor. */
    private class Visitor {
        final Writer writer;
        volatile String nickname;
        /** Chat session with the agent; null while with the robot. */
        volatile String session;

        Visitor(Socket socket) throws IOException {
            writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        void send(String stanza) {
            synchronized (writer) {
                try {
                    writer.write(stanza + "\n");
                    writer.flush();
                } catch (IOException e) {
                    visitors.remove(this);
                }
            }
        }
    }

    private final Data data;
    private final ServerSocket serverSocket;
    private final List<Visitor> visitors = new CopyOnWriteArrayList<>();
    private final BlockingQueue<String> agentInbox = new LinkedBlockingQueue<>();
    private final List<String> leftMessages = new CopyOnWriteArrayList<>();
    private final AtomicInteger ids = new AtomicInteger();
    private volatile boolean agentOnline = true;

    /** Listens on the loopback port (0 = any free port). */
    public KFServer(int port) throws IOException {
        File file = new File(System.getProperty("standin.kf.data", "stubs/server/kf-faq.json"));
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        }
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::accept, "kf-standin");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void close() throws IOException {
        serverSocket.close();
    }

    public void setAgentOnline(boolean online) {
        agentOnline = online;
    }

    /** The next chat message a visitor sent to the agent, or null after the timeout. */
    public String nextAgentMessage(long timeoutMillis) throws InterruptedException {
        return agentInbox.poll(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    /** The agent writes to the visitor who last joined a session. */
    public void agentSay(String text) {
        for (int i = visitors.size() - 1; i >= 0; i--) {
            Visitor visitor = visitors.get(i);
            if (visitor.session != null) {
                visitor.send("<message type=\"chat\" id=\"a" + ids.incrementAndGet() + "\" session=\"" + esc(visitor.session)
                        + "\" kind=\"text\" from=\"" + esc(data.agent) + "\"><body>" + esc(text) + "</body></message>");
                return;
            }
        }
        throw new IllegalStateException("no visitor in a chat session");
    }

    public List<String> getLeftMessages() {
        return leftMessages;
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                final Visitor visitor = new Visitor(socket);
                visitors.add(visitor);
                Thread thread = new Thread(() -> serve(socket, visitor), "kf-standin-visitor");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket, Visitor visitor) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                handle(visitor, DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new InputSource(new StringReader(line))).getDocumentElement());
            }
        } catch (Exception e) {
            // the visitor went away or sent something unreadable
        } finally {
            visitors.remove(visitor);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void handle(Visitor visitor, Element stanza) {
        String element = stanza.getTagName();
        String type = stanza.getAttribute("type");
        NodeList bodies = stanza.getElementsByTagName("body");
        String body = bodies.getLength() > 0 ? bodies.item(0).getTextContent() : "";
        if (element.equals("presence")) {
            if (type.equals("login")) {
                visitor.nickname = stanza.getAttribute("from");
            } else if (type.equals("robot")) {
                visitor.session = null;
            } else if (type.equals("chat")) {
                route(visitor);
            }
        } else if (element.equals("message")) {
            if (type.equals("robot")) {
                robot(visitor, body);
            } else if (type.equals("chat")) {
                if (visitor.session != null || route(visitor)) {
                    agentInbox.add(body);
                }
            } else if (type.equals("leave")) {
                leftMessages.add(body);
            }
        } else if (element.equals("iq")) {
            faq(visitor, stanza.getAttribute("id"), stanza.getAttribute("section"));
        }
    }

    /** Puts the visitor in a session with the agent, or tells them nobody is there. */
    private boolean route(Visitor visitor) {
        if (!agentOnline) {
            robotMessage(visitor, data.noAgent, link("01"), link("03"));
            return false;
        }
        visitor.session = "s" + ids.incrementAndGet();
        visitor.send("<presence type=\"chat\" session=\"" + visitor.session + "\" from=\"" + esc(data.agent) + "\"/>");
        return true;
    }

    private void robot(Visitor visitor, String query) {
        List<Item> found = new ArrayList<>();
        for (Section section : data.sections) {
            for (Item item : section.items) {
                if (item.id.equals(query)) {
                    // the visitor chose a listed question: the client shows its answer itself
                    return;
                }
                for (String keyword : item.keywords) {
                    if (query.contains(keyword) && !found.contains(item)) {
                        found.add(item);
                    }
                }
            }
        }
        if (found.isEmpty()) {
            robotMessage(visitor, data.noAnswer, link("02"), link("03"));
            return;
        }
        List<String> links = new ArrayList<>();
        for (Item item : found.subList(1, found.size())) {
            links.add("<link action=\"" + esc(item.id) + "\" answer=\"" + esc(item.answer) + "\">" + esc(item.question) + "</link>");
        }
        robotMessage(visitor, found.get(0).answer, links.toArray(new String[0]));
    }

    private String link(String action) {
        return "<link action=\"" + action + "\">" + esc(data.links.get(action)) + "</link>";
    }

    private void robotMessage(Visitor visitor, String text, String... links) {
        visitor.send("<message type=\"robot\" id=\"r" + ids.incrementAndGet() + "\"><body>" + esc(text) + "</body>"
                + String.join("", links) + "</message>");
    }

    private void faq(Visitor visitor, String id, String sectionId) {
        StringBuilder rows = new StringBuilder();
        for (Section section : data.sections) {
            if (sectionId.isEmpty()) {
                rows.append("<section id=\"").append(esc(section.id)).append("\" title=\"").append(esc(section.title)).append("\"/>");
            } else if (section.id.equals(sectionId)) {
                for (Item item : section.items) {
                    rows.append("<item question=\"").append(esc(item.question)).append("\" answer=\"").append(esc(item.answer)).append("\"/>");
                }
            }
        }
        visitor.send("<iq type=\"result\" id=\"" + esc(id) + "\">" + rows + "</iq>");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** Runs the stand-in on its own: port argument, default 5222 (XmppTag's default port). */
    public static void main(String[] args) throws Exception {
        KFServer server = new KFServer(args.length > 0 ? Integer.parseInt(args[0]) : 5222);
        System.out.println("KF chat stand-in on 127.0.0.1:" + server.getPort());
        Thread.currentThread().join();
    }
}
