/*
 * Starts a config server and a collecting server, opens the splash to initialise Tracker, then
 * drives EventEngine directly. onEventV3 stores an event, and sendEvents works on the engine
 * handler's looper, which idle runs. The event table shows what remains unsent, and
 * collector.received holds each batch body.
 */
package app.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.Tracker;

import com.galnofen.openwif.activity.splash.SplashAppActivity;
import com.galnofen.openwif.core.ktx.ConfigSettingRepository;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.CollectServer;
import stubs.server.ConfigServer;

/**
 * The splash's initSdks initialises the engine once; an event is stored, sent to the
 * collecting stand-in and deleted, and kept after a failed send until a later send succeeds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventEngineTest {

    private ConfigServer configServer;
    private CollectServer collector;

    @Before
    public void setUp() throws Exception {
        // Both servers bind fixed default ports; tearDown stops them so the next test can bind
        // again.
        configServer = new ConfigServer(ConfigServer.DEFAULT_PORT);
        collector = new CollectServer(CollectServer.DEFAULT_PORT);
        // Tracker is process-wide: another test of this JVM may have initialised it already.
        Tracker.initialized = false;
    }

    @After
    public void tearDown() {
        collector.stop();
        configServer.stop();
    }

    @Test
    public void initialisedOnceEventsSentDeletedAndRetried() throws Exception {
        ConfigSettingRepository.INSTANCE.setNewUser(false);
        SplashAppActivity splash = Robolectric.buildActivity(SplashAppActivity.class).setup().get();
        // Opening the splash initialises Tracker; the cast to EventEngine reaches its store and
        // handler.
        EventEngine engine = (EventEngine) Tracker.instance;
        assertTrue(Tracker.initialized);
        DbStore store = engine.dbStore;
        SplashAppActivity.Companion.initSdks(splash);
        // Calling initSdks again keeps the same store, so initialisation happens only once.
        assertSame(store, engine.dbStore);

        engine.onEventV3("wifi_scan", new JSONObject().put("count", 5));
        engine.sendEvents();
        shadowOf(engine.handler.getLooper()).idle();
        assertEquals(1, collector.received.size());
        String batch = collector.received.get(0);
        // The batch carries the event name and csj_attribution set to 1, and the table is empty
        // afterwards.
        assertTrue(batch, batch.contains("\"wifi_scan\"") && batch.contains("\"csj_attribution\":1"));
        assertEquals(0, store.eventTable.query(100).size());

        // With the collector stopped, the send fails: lastFailTime is set and the new event stays
        // stored.
        collector.stop();
        engine.onEventV3("offline", null);
        engine.sendEvents();
        shadowOf(engine.handler.getLooper()).idle();
        assertTrue(engine.lastFailTime > 0);
        assertEquals(1, store.eventTable.query(100).size());

        // A new collector on the same port lets the next send deliver the kept event.
        collector = new CollectServer(CollectServer.DEFAULT_PORT);
        engine.sendEvents();
        shadowOf(engine.handler.getLooper()).idle();
        assertTrue(collector.received.get(0).contains("\"offline\""));
        assertEquals(0, store.eventTable.query(100).size());
    }
}
