// Stand-in for the UUID web service.
package uuidapi;

import java.net.InetSocketAddress;
import java.util.*;

import com.sun.net.httpserver.HttpServer;

public class UuidApi
  {
    public static void main(String[] args) throws Exception
      {
        Map<String, UUID> accounts = new HashMap<>();
        for (int i = 1; i < args.length; i++)
          {
            String[] account = args[i].split("=");
            accounts.put(account[0], UUID.fromString(account[1]));
          }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/api/v2/uuid/", exchange ->
          {
            String name = exchange.getRequestURI().getPath().substring(13);
            byte[] body = (accounts.containsKey(name)
                ? "{\"uuid\": \"" + accounts.get(name) + "\", \"offline-uuid\": \"" + UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()) + "\"}"
                : "{\"error\": true, \"message\": \"" + (name.matches("\\w+") ? "Session server did not return a result" : "Invalid name") + "\"}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
          });
        server.start();
      }
  }
