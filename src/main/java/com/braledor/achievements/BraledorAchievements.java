/*
 * NeoForge finds this entry class by its @Mod id and constructs it at load time.
 */
package com.braledor.achievements;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(BraledorAchievements.MOD_ID)
public class BraledorAchievements {
    public static final String MOD_ID = "braledor_achievements";

    /**
     * Receives the mod's event bus, but registers no listeners on it.
     */
    public BraledorAchievements(IEventBus bus) {
    }
}
