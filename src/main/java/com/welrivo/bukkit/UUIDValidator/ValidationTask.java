/*
 * Works through queued player names, asks a web API for the UUIDs tied to each name, and compares
 * them with the online player's UUID. Names come in from the login handler. Results go out as
 * entries in KickTask's map, because this task runs off the main thread. A failed or unparsed
 * lookup queues a try-later kick, and a UUID mismatch queues a spoof kick.
 */
package com.welrivo.bukkit.UUIDValidator;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

class ValidationTask extends BukkitRunnable
  {
    /**
     * Vector is synchronized, so the login handler can add names while this thread removes them.
     */
    public List<String> namesToCheck = new Vector<>();

    public void run()
      {
        while (namesToCheck.size() > 0)
          {
            String toCheck = namesToCheck.remove(0);
            // The uuidvalidator.api system property can replace the base URL, and the name is
            // appended to it unchanged.
            HttpGet request = new HttpGet(System.getProperty("uuidvalidator.api", "https://uuid.turt2live.com/api/v2/uuid/") + toCheck);
            CloseableHttpResponse response = null;
            JSONObject jsonResponse = null;
            try
              {
                response = UUIDValidator.client.execute(request);
                jsonResponse = (JSONObject) JSONValue.parse(EntityUtils.toString(response.getEntity()));
              } catch (IOException e)
              {
                e.printStackTrace();
              } finally
              {
                try
                  {
                    if (response != null) response.close();
                  } catch (IOException ignored)
                  {
                  }
              }
            // The player is looked up after the request, so one who logged off in the meantime is
            // skipped.
            Player p = Bukkit.getPlayerExact(toCheck);
            if (p == null) continue;
            // A null value means the request threw an IOException or the body did not parse as
            // JSON.
            if (jsonResponse == null)
              {
                KickTask.kicks.put(p, ChatColor.RED + "Could not validate your UUID! Please try again later!");
              } else if ((jsonResponse.get("error") != null && jsonResponse.get("error").toString().equals("true") && jsonResponse.get("message").toString().equalsIgnoreCase("Session server did not return a result")) || !p.getUniqueId().toString().equals(jsonResponse.get("uuid")) && !p.getUniqueId().toString().equals(jsonResponse.get("offline-uuid")))
              {
                // Reached when the API reports the session-server error, or when the player's UUID
                // equals neither the uuid field nor the offline-uuid field. Because && binds
                // tighter than ||, the two UUID tests together form one side of the ||.
                KickTask.kicks.put(p, ChatColor.RED + "Don't try to spoof accounts.");
                UUIDValidator.instance.getLogger().warning("A player his tried to spoof " + p.getName() + "'s Minecraft account with the fake UUID of " + toCheck + "!");
                System.out.println("Responce:" + jsonResponse);
                return;
              } else
              {
                System.out.println("Verified Player " + p.getName() + " with response " + jsonResponse);
              }
          }
      }

  }
