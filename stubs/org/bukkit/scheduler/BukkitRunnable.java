// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable
  {
    public void runTaskTimer(JavaPlugin plugin, long delay, long period)
      {
        plugin.getServer().pool.scheduleAtFixedRate(this, delay * 50, Math.max(period, 1) * 50, TimeUnit.MILLISECONDS);
      }

    public void runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period)
      {
        // Runs exactly like runTaskTimer, unlike Bukkit's async threads.
        runTaskTimer(plugin, delay, period);
      }
  }
