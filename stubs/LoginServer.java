// A stand-in for the sign-in server, which cannot be had here: a small HTTP server on this machine
// that checks the posted UserName and Password against an account file (stubs/accounts.txt) and
// answers in the fields that LoginResponseParser reads.
// Start: java stubs/LoginServer.java [port, default 8085] [account file, default stubs/accounts.txt]
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LoginServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8085;
        start(port, Paths.get(args.length > 1 ? args[1] : "stubs/accounts.txt"));
        System.out.println("Sign-in stand-in listening on http://localhost:" + port + "/Login");
    }

    public static HttpServer start(int port, Path accounts) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/Login", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] nameValue = pair.split("=", 2);
                if (nameValue.length == 2) {
                    form.put(nameValue[0], URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
                }
            }
            byte[] body = answer(port, form.get("UserName"), form.get("Password"),
                    Files.readAllLines(accounts, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    // Account lines: UserName|Password|UserID|FullName|AccountName|AccountNumber|BranchTargetName|AccountID|BranchID|BranchName
    static String answer(int port, String user, String password, List<String> accounts) {
        String common = ",\"Port\":" + quote(String.valueOf(port)) + ",\"IsV3Point1\":true,\"IsVersionEncrypted\":false"
                + ",\"EndUnActiveSessionTimeByMinutesForClient\":\"5\"";
        for (String line : accounts) {
            String[] a = line.split("\\|");
            if (!line.startsWith("#") && a.length == 10 && a[0].equals(user) && a[1].equals(password)) {
                return "{\"ErrorDescription\":null,\"AccessToken\":" + quote(UUID.randomUUID().toString())
                        + ",\"ID\":" + quote(UUID.randomUUID().toString()) + common
                        + ",\"User\":{\"_ID\":" + quote(a[2]) + "}"
                        + ",\"LoginClient\":{\"_FullName\":" + quote(a[3]) + ",\"UserName\":" + quote(a[0])
                        + ",\"AccountName\":" + quote(a[4]) + ",\"AccountNumber\":" + quote(a[5])
                        + ",\"BranchTargetName\":" + quote(a[6]) + ",\"AccountID\":" + quote(a[7]) + "}"
                        + ",\"Branch\":{\"_ID\":" + Integer.parseInt(a[8]) + ",\"_Name\":" + quote(a[9]) + "}}";
            }
        }
        return "{\"ErrorDescription\":" + quote("اسم المستخدم أو كلمة المرور غير صحيحة")
                + ",\"AccessToken\":null,\"ID\":null" + common + "}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
