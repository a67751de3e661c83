/*
 * Kicks every player queued in a shared map on each run, using the message stored with that
 * player.
 */
package com.welrivo.bukkit.UUIDValidator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class KickTask extends BukkitRunnable
  {
    /**
     * ValidationTask fills this from its asynchronous thread, and the concurrent map lets it add
     * entries while this task removes them.
     */
    static Map<Player, String> kicks = new ConcurrentHashMap<>();

    public void run()
      {
        while (kicks.keySet().size() > 0)
          {
            Player toKick = kicks.keySet().iterator().next();
            toKick.kickPlayer(kicks.remove(toKick));
          }
      }
  }
