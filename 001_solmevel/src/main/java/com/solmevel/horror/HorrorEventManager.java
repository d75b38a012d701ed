package com.solmevel.horror;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HorrorEventManager {

    @SubscribeEvent
    public void onServerTick(TickEvent.LevelTickEvent event) {
    }
}
