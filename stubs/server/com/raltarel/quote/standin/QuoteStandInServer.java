/*
 * Stand-in for the quote server that the app's quote socket (com.raltarel.quote.socket.JService)
 * connects to. It listens on loopback and speaks the same frames (4-byte big-endian length, 4-byte
 * message id of RaltarelMsgIDProto.EnumMsgID, protobuf body; heartbeats echoed). It answers static
 * data for SHFE (AU0001, AG0001) and FXBTG (the FX symbols the FX screens list) and serves quotes,
 * order book, minutes, ticks and K-lines from prices it moves itself (a seeded random walk),
 * pushing updates to subscribers. Start: main([port]) or the constructor and start(port) in tests.
 */
package com.raltarel.quote.standin;

import com.raltarel.quote.protobuf.RaltarelErrorCodeProto;
import com.raltarel.quote.protobuf.RaltarelMsgIDProto;
import com.raltarel.quote.protobuf.RaltarelServiceProto.PeriodType;
import com.raltarel.quote.protobuf.RaltarelServiceProto.ServiceRequest;
import com.raltarel.quote.protobuf.RaltarelServiceProto.ServiceResponse;
import com.raltarel.quote.protobuf.RaltarelServiceProto.ServiceType;
import com.raltarel.quote.protobuf.RaltarelStaticProto;

import java.io.DataInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class QuoteStandInServer {

    public static final int DEFAULT_PORT = 9300;

    private final Map<String, Instrument> instruments = new LinkedHashMap<>();
    private final Map<String, List<Instrument>> markets = new LinkedHashMap<>();
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final Random random;
    private final long intervalMillis;
    private ServerSocket serverSocket;
    private ScheduledExecutorService ticker;

    /**
     * @param seed           seed of the random walk
     * @param intervalMillis how often prices move and subscribers get pushes
     */
    public QuoteStandInServer(long seed, long intervalMillis) {
        this.random = new Random(seed);
        this.intervalMillis = intervalMillis;
        long now = System.currentTimeMillis() / 1000L;
        add("SHFE", "AU0001", 280.00, 2, 1000, 555, true, now);
        add("SHFE", "AG0001", 3850, 0, 15, 555, true, now);
        add("FXBTG", "EURUSD", 1.08500, 5, 100000, 1435, false, now);
        add("FXBTG", "GBPUSD", 1.27000, 5, 100000, 1435, false, now);
        add("FXBTG", "AUDUSD", 0.66000, 5, 100000, 1435, false, now);
        add("FXBTG", "NZDUSD", 0.61000, 5, 100000, 1435, false, now);
        add("FXBTG", "USDJPY", 150.000, 3, 100000, 1435, false, now);
        add("FXBTG", "USDCHF", 0.88000, 5, 100000, 1435, false, now);
        add("FXBTG", "USDCAD", 1.36000, 5, 100000, 1435, false, now);
        add("FXBTG", "XAUUSD", 2000.00, 2, 100, 1435, false, now);
        add("FXBTG", "XAGUSD", 23.000, 3, 5000, 1435, false, now);
        add("FXBTG", "XTIUSD", 75.00, 2, 1000, 1435, false, now);
        add("FXBTG", "XBRUSD", 80.00, 2, 1000, 1435, false, now);
    }

    private void add(String market, String id, double price, int decimals, int unit, int minutesInDay,
                     boolean ctp, long now) {
        Instrument instrument = new Instrument(market, id, price, decimals, unit, minutesInDay, ctp, random, now);
        instruments.put(instrument.code, instrument);
        if (!markets.containsKey(market)) {
            markets.put(market, new ArrayList<Instrument>());
        }
        markets.get(market).add(instrument);
    }

    /**
     * Listens on 127.0.0.1:port (0 = any free port) and starts moving prices.
     */
    public synchronized void start(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!serverSocket.isClosed()) {
                    try {
                        Client client = new Client(serverSocket.accept());
                        clients.add(client);
                        client.start();
                    } catch (IOException e) {
                        break;
                    }
                }
            }
        }, "quote-standin-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        startMoving();
    }

    /**
     * Starts moving prices without listening: the market of the API stand-in when it runs alone.
     */
    public synchronized void startMoving() {
        ticker = Executors.newSingleThreadScheduledExecutor();
        ticker.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                tick();
            }
        }, intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public synchronized void close() throws IOException {
        if (ticker != null) {
            ticker.shutdownNow();
        }
        if (serverSocket != null) {
            serverSocket.close();
        }
        dropClients();
    }

    /**
     * Closes every client connection, as a network failure would.
     */
    public void dropClients() {
        for (Client client : clients) {
            client.close();
        }
    }

    /**
     * Number of live subscriptions to service and code over all clients.
     */
    public int subscriptionCount(ServiceType service, String code) {
        int count = 0;
        for (Client client : clients) {
            for (ServiceRequest request : client.subscriptions) {
                if (request.getService() == service && request.getCode().equals(code)) {
                    count++;
                }
            }
        }
        return count;
    }

    public Instrument getInstrument(String code) {
        return instruments.get(code);
    }

    /**
     * The price of code now (the order book's best bid) and one step above it (its best ask), or
     * null for a code it doesn't serve.
     */
    public synchronized BigDecimal[] bidAsk(String code) {
        Instrument instrument = instruments.get(code);
        if (instrument == null) {
            return null;
        }
        BigDecimal bid = BigDecimal.valueOf(instrument.getPrice()).setScale(instrument.decimals, RoundingMode.HALF_UP);
        return new BigDecimal[]{bid, bid.add(BigDecimal.ONE.movePointLeft(instrument.decimals))};
    }

    /**
     * Moves code's price to target at once, as a market jump would (a test's way to reach a stop
     * or a pending price), and pushes it to subscribers.
     */
    public synchronized void moveTo(String code, double target) {
        instruments.get(code).moveTo(target, 1, System.currentTimeMillis() / 1000L);
        push();
    }

    private synchronized void tick() {
        long now = System.currentTimeMillis() / 1000L;
        for (Instrument instrument : instruments.values()) {
            instrument.move(random, now);
        }
        push();
    }

    private void push() {
        for (Client client : clients) {
            for (ServiceRequest request : client.subscriptions) {
                Instrument instrument = instruments.get(request.getCode());
                if (instrument != null) {
                    client.send(RaltarelMsgIDProto.EnumMsgID.Msg_PushData_VALUE, instrument.push(request));
                }
            }
        }
    }

    private synchronized ServiceResponse answer(ServiceRequest request) {
        if (request.getService() == ServiceType.ServiceStaticCode) {
            List<Instrument> list = markets.get(request.getCode());
            if (list == null) {
                return error(request);
            }
            RaltarelStaticProto.StaticCode.Builder code = RaltarelStaticProto.StaticCode.newBuilder();
            for (Instrument instrument : list) {
                code.addInstruments(instrument.staticInfo());
            }
            return Instrument.response(request).setStatic(code).build();
        }
        Instrument instrument = instruments.get(request.getCode());
        if (instrument == null || (isKline(request.getService()) && !request.hasPeriod())) {
            return error(request);
        }
        return instrument.snapshot(request);
    }

    private static boolean isKline(ServiceType service) {
        return service == ServiceType.ServiceKline || service == ServiceType.ServiceHistKline;
    }

    private static ServiceResponse error(ServiceRequest request) {
        return Instrument.response(request)
                .setErrorCode(RaltarelErrorCodeProto.BaseErrorCode.ErrNoData.getNumber()).build();
    }

    private class Client extends Thread {
        private final Socket socket;
        private final OutputStream out;
        final List<ServiceRequest> subscriptions = new CopyOnWriteArrayList<>();

        Client(Socket socket) throws IOException {
            super("quote-standin-client");
            setDaemon(true);
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        @Override
        public void run() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    int length = in.readInt();
                    int msgId = in.readInt();
                    byte[] body = new byte[length - 4];
                    in.readFully(body);
                    if (msgId == RaltarelMsgIDProto.EnumMsgID.Msg_Heartbeat_VALUE) {
                        send(msgId, null);
                    } else if (msgId == RaltarelMsgIDProto.EnumMsgID.Msg_Request_VALUE) {
                        handle(ServiceRequest.parseFrom(body));
                    }
                }
            } catch (IOException e) {
                // closed by either side
            } finally {
                close();
            }
        }

        private void handle(ServiceRequest request) {
            if (request.getCancel()) {
                for (ServiceRequest subscription : subscriptions) {
                    if (subscription.getService() == request.getService()
                            && subscription.getCode().equals(request.getCode())) {
                        subscriptions.remove(subscription);
                    }
                }
                return;
            }
            ServiceResponse response = answer(request);
            if (request.getSubscribe() && response.getErrorCode() == 0) {
                subscriptions.add(request);
            }
            send(RaltarelMsgIDProto.EnumMsgID.Msg_Response_VALUE, response);
        }

        synchronized void send(int msgId, ServiceResponse response) {
            byte[] body = response == null ? new byte[0] : response.toByteArray();
            try {
                out.write(ByteBuffer.allocate(body.length + 8).putInt(body.length + 4).putInt(msgId).put(body).array());
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            subscriptions.clear();
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : Integer.parseInt(System.getProperty("jyh.quote.port", String.valueOf(DEFAULT_PORT)));
        QuoteStandInServer server = new QuoteStandInServer(20240101L, 1000L);
        server.start(port);
        System.out.println("quote stand-in listening on 127.0.0.1:" + server.getPort());
    }

    static long periodSeconds(PeriodType period) {
        switch (period) {
            case Min1:
                return 60;
            case Min5:
                return 300;
            case Min15:
                return 900;
            case Min30:
                return 1800;
            case Min60:
                return 3600;
            case Min240:
                return 4 * 3600;
            case Day:
                return 86400;
            case Week:
                return 7 * 86400;
            default:
                return 30 * 86400;
        }
    }
}
