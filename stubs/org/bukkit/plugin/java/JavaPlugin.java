// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/**
 * Logger here is plain, not Bukkit's PluginLogger.
 */
public abstract class JavaPlugin
  {
    public abstract void onEnable();

    public abstract void onDisable();

    public Server getServer()
      {
        return Bukkit.server;
      }

    public Logger getLogger()
      {
        return Logger.getLogger(getClass().getName());
      }
  }
