/*
 * Runs the plugin twice in the stub server: first with nothing on port 8091, expecting player a
 * removed, then with the stub service holding a, b and c, expecting only a and b kept.
 */
package com.welrivo.bukkit.UUIDValidator;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.*;
import org.junit.Test;

public class UUIDValidatorTest
  {
    @Test
    public void keepsOnlyPlayersTheServiceConfirms() throws Exception
      {
        System.setProperty("uuidvalidator.api", "http://localhost:8091/api/v2/uuid/");
        Server.main(new String[] {"a=0-0-0-0-1"});
        assertNull(Bukkit.getPlayerExact("a"));
        uuidapi.UuidApi.main(new String[] {"8091", "a=0-0-0-0-1", "b=0-0-0-0-2", "c=0-0-0-0-3"});
        // b's UUID is the service's offline-uuid for b, while c's differs from the service's.
        Server.main(new String[] {"a=0-0-0-0-1", "b=" + UUID.nameUUIDFromBytes("OfflinePlayer:b".getBytes()), "c=0-0-0-0-2", "d=0-0-0-0-4", "e.=0-0-0-0-5"});
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), Bukkit.server.players.keySet());
      }
  }
