/*
 * Runnable that holds a renderer and its target container, so that a later run calls render on
 * that container.
 */
package ks.mediation.bridge;

import android.view.ViewGroup;

public class ContainerRenderTask implements Runnable {

    public final ContainerAdLoader.ContainerRenderer renderer;
    public final ViewGroup container;

    public ContainerRenderTask(ContainerAdLoader.ContainerRenderer renderer, ViewGroup container) {
        this.renderer = renderer;
        this.container = container;
    }

    @Override
    public void run() {
        renderer.render(container);
    }
}
