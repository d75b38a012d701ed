// Stand-in for Forge, not its code.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent extends Event {

    public static class RenderFog extends ViewportEvent {
        public float near, far;

        public RenderFog(float near, float far) {
            this.near = near;
            this.far = far;
        }

        public void setNearPlaneDistance(float near) {
            this.near = near;
        }

        public void setFarPlaneDistance(float far) {
            this.far = far;
        }
    }
}
