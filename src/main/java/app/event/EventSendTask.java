package app.event;

import com.bytedance.bdtracker.EventV3Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Uploads one batch of events once, then deletes it or hands it back for retry.
 */
public class EventSendTask implements Runnable {

    public final List events;
    public final EventEngine appLog;

    public EventSendTask(EventEngine appLog, List list) {
        this.appLog = appLog;
        this.events = list;
    }

    @Override
    public void run() {
        List list = this.events;
        // A null or empty list returns at once, with no upload and no retry message.
        if (list != null && list.size() > 0) {
            EventPack pack = new EventPack();
            EventEngine tracker = this.appLog;
            Uploader config = tracker.uploader;
            JSONObject header = DbNames.toJsonObject(tracker.header);
            // Throws before anything is packed if the uploader has no client.
            Objects.requireNonNull(config.client);
            pack.header = header;
            pack.source = this.appLog.appConfig;
            ArrayList<EventV3Event> trackerEvents = new ArrayList<>();
            // Only EventV3Event items go into the payload. Other items are still deleted, or
            // re-posted, with the whole list.
            for (Event item : (List<Event>) this.events) {
                if (item instanceof EventV3Event) {
                    trackerEvents.add((EventV3Event) item);
                }
            }
            pack.events = trackerEvents;
            pack.prepare();
            pack.complete();
            pack.payload = pack.serialize();
            if (this.appLog.uploader.upload(pack)) {
                EventEngine sentLog = this.appLog;
                // On success the field is reset to 0 and the full list is deleted from the event
                // table.
                sentLog.lastFailTime = 0;
                DbStore store = sentLog.dbStore;
                List list2 = this.events;
                store.eventTable.delete(list2);
                return;
            }
            // On failure the time is recorded and the same list is posted to the handler as
            // message 8.
            this.appLog.lastFailTime = System.currentTimeMillis();
            this.appLog.handler.obtainMessage(8, this.events).sendToTarget();
        }
    }
}
