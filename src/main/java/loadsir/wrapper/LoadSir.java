/*
 * Holds one process-wide LoadSir and its mutable Config. Register walks the config's target
 * contexts in order, and the first context whose equals accepts the target builds a LoadLayout.
 * That layout is then wrapped in a CallbackApplier.
 */
package loadsir.wrapper;

import java.util.ArrayList;
import java.util.List;

import me.hgj.mvvmhelper.loadsir.callback.Callback;
import me.hgj.mvvmhelper.loadsir.core.LoadLayout;

import target.ActivityTargetContext;
import target.FragmentTargetContext;
import target.TargetContext;

public class LoadSir {

    public static volatile LoadSir instance;
    public Config config = new Config();

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built
     * instance, and the second check stops two threads from both creating one.
     */
    public static LoadSir getInstance() {
        if (instance == null) {
            synchronized (LoadSir.class) {
                if (instance == null) {
                    instance = new LoadSir();
                }
            }
        }
        return instance;
    }

    public CallbackApplier register(Object target, Callback.OnReloadListener onReloadListener) {
        for (TargetContext targetContext : config.targetContexts) {
            // The first matching context wins, and with the default list the activity context is
            // tried before the fragment one.
            if (targetContext.equals(target)) {
                LoadLayout layout = targetContext.createLoadLayout(target, onReloadListener);
                // Apply the config to the target's layout
                return new CallbackApplier(null, layout, config);
            }
        }
        // Reached when no context matches, which includes an empty target list.
        throw new IllegalArgumentException("No TargetContext fit it");
    }

    public static class Config {

        public Callback loadingCallback;
        public Callback errorCallback;
        public Callback emptyCallback;
        public Class<? extends Callback> defaultCallbackClass;
        public List<Callback> callbacks =  new ArrayList<>();
        public List<TargetContext> targetContexts = new ArrayList<>();

        public Config() {
            targetContexts.add(new ActivityTargetContext());
            targetContexts.add(new FragmentTargetContext());
        }
    }
}
