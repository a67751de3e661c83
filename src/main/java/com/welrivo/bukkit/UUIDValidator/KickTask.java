package com.welrivo.bukkit.UUIDValidator;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class KickTask extends BukkitRunnable
  {
    static Map<Player, String> kicks = new HashMap<>();

    public void run()
      {
        while (kicks.keySet().size() > 0)
          {
            Player toKick = kicks.keySet().iterator().next();
            toKick.kickPlayer(kicks.remove(toKick));
          }
      }
  }
