/*
 * Sets up the plugin's background work: a shared HTTP client, an asynchronous task that checks
 * queued names, and a kick task on the main thread. Each login adds the player's name to the check
 * queue. The check task looks the name up and queues kicks, which the kick task then carries out.
 * The static client and instance fields let the tasks reach these objects without holding a
 * reference to the plugin.
 */
package com.welrivo.bukkit.UUIDValidator;

import java.io.IOException;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class UUIDValidator extends JavaPlugin implements Listener
  {
    private ValidationTask task;
    static CloseableHttpClient client;
    static UUIDValidator instance;
    private KickTask kicker;

    @Override
    public void onEnable()
      {
        // Set before the tasks start, because ValidationTask logs through this instance.
        instance = this;
        client = HttpClients.createDefault();
        task = new ValidationTask();
        // Runs repeatedly off the main thread, so waiting on HTTP replies does not stall the
        // server.
        task.runTaskTimerAsynchronously(this, 0, 0);
        kicker = new KickTask();
        // Kicks run on the main thread, where calls that change player state belong.
        kicker.runTaskTimer(this, 0, 0);
        getServer().getPluginManager().registerEvents(this, this);
      }

    @Override
    public void onDisable()
      {
        // Stops both scheduled tasks, then closes the client they share.
        getServer().getScheduler().cancelTasks(this);
        try
          {
            client.close();
          } catch (IOException e)
          {
            e.printStackTrace();
          }
      }

    @EventHandler
    public void onPlayerLogin(PlayerLoginEvent event)
      {
        task.namesToCheck.add(event.getPlayer().getName());
      }
  }
