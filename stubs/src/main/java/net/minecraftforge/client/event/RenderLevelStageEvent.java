// Stand-in for Forge, not its code. Nothing posts it: the stand-in draws no level.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
    private final Stage stage;

    public RenderLevelStageEvent(Stage stage) {
        this.stage = stage;
    }

    public Stage getStage() {
        return stage;
    }

    public static class Stage {
        public static final Stage AFTER_SKY = new Stage();
    }
}
