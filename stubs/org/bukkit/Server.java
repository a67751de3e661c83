// Stand-in for a Bukkit server with its PluginManager and BukkitScheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
  {
    public final Map<String, Player> players = new ConcurrentHashMap<>();
    public final ScheduledExecutorService pool = Executors.newScheduledThreadPool(2);
    private final List<Listener> listeners = new ArrayList<>();

    public Server getPluginManager()
      {
        return this;
      }

    public Server getScheduler()
      {
        return this;
      }

    public void registerEvents(Listener listener, JavaPlugin plugin)
      {
        listeners.add(listener);
      }

    public void cancelTasks(JavaPlugin plugin)
      {
        // Shuts down the whole pool, unlike Bukkit, which cancels only this plugin's tasks.
        pool.shutdownNow();
      }

    public static void main(String[] args) throws Exception
      {
        Properties description = new Properties();
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        Bukkit.server = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
        plugin.onEnable();
        for (String arg : args)
          {
            String[] login = arg.split("=");
            Player player = new Player(login[0], UUID.fromString(login[1]));
            Bukkit.server.players.put(login[0], player);
            // Calls every @EventHandler method with a PlayerLoginEvent, unlike Bukkit, which
            // matches each handler's event type.
            for (Listener listener : Bukkit.server.listeners)
              for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerLoginEvent(player));
          }
        Thread.sleep(3000);
        plugin.onDisable();
      }
  }
