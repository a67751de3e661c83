// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;

public class Player
  {
    private final String name;
    private final UUID uuid;

    public Player(String name, UUID uuid)
      {
        this.name = name;
        this.uuid = uuid;
      }

    public String getName()
      {
        return name;
      }

    public UUID getUniqueId()
      {
        return uuid;
      }

    public void kickPlayer(String message)
      {
        // Only unlists and prints, unlike Bukkit, which disconnects.
        Bukkit.server.players.remove(name);
        System.out.println("Kicked " + name + ": " + message);
      }
  }
