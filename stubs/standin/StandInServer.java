/*
 * Runs a JDK HTTP server, default port 8090. /users returns one of two fixed users when the query
 * is exactly username=NAME; variable paths store a value per execution id in VARIABLES and return
 * that instance's variables as JSON; other requests get 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Stand-in for the platform's services "user-manager" and "bpm-manage" (process engine): the two
 * calls this service makes. Start: java stubs/standin/StandInServer.java [port]
 */
public class StandInServer {
    private static final String[][] USERS = {{"1", "admin", "Administrator"}, {"2", "alice", "Alice"}};
    public static final Map<String, Map<String, String>> VARIABLES = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/users", StandInServer::user);
        server.createContext("/manage/v1/process-instances/", StandInServer::variable);
        server.start();
    }

    private static void user(HttpExchange exchange) throws IOException {
        String json = null;
        for (String[] user : USERS) {
            if (("username=" + user[1]).equals(exchange.getRequestURI().getQuery())) {
                json = String.format("{\"id\":\"%s\",\"username\":\"%s\",\"alias\":\"%s\"}", (Object[]) user);
            }
        }
        answer(exchange, json);
    }

    /** /{executionId}/{variableName}/{variableValue}/variable sets that variable. */
    private static void variable(HttpExchange exchange) throws IOException {
        String[] part = exchange.getRequestURI().getPath().split("/");
        if (part.length != 8 || !part[7].equals("variable")) {
            answer(exchange, null);
            return;
        }
        Map<String, String> variables = VARIABLES.computeIfAbsent(part[4], id -> new ConcurrentHashMap<>());
        variables.put(part[5], part[6]);
        System.out.println("process instance " + part[4] + ": " + variables);
        answer(exchange, variables.entrySet().stream().map(v -> quote(v.getKey()) + ":" + quote(v.getValue()))
                .collect(Collectors.joining(",", "{", "}")));
    }

    /** Answers 404 for no JSON. */
    private static void answer(HttpExchange exchange, String json) throws IOException {
        if (json == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
