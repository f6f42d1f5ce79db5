/*
 * Runnable that uploads a batch of stored events as one pack built from the engine's header and
 * app config. On success it deletes the batch from the event table; on failure it records the
 * failure time and hands the batch back to the engine's handler.
 */
package app.event;

import com.bytedance.bdtracker.EventV3Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class EventSendTask implements Runnable {

    public final List<Event> events;
    public final EventEngine appLog;

    public EventSendTask(EventEngine appLog, List<Event> events) {
        this.appLog = appLog;
        this.events = events;
    }

    @Override
    public void run() {
        // A null or empty list does nothing: there is no upload, no change to lastFailTime and no
        // message.
        if (this.events != null && this.events.size() > 0) {
            EventPack pack = new EventPack();
            Uploader uploader = this.appLog.uploader;
            JSONObject header = DbNames.toJsonObject(this.appLog.header);
            // Throws NullPointerException before any upload if the uploader has no client.
            Objects.requireNonNull(uploader.client);
            pack.header = header;
            pack.source = this.appLog.appConfig;
            ArrayList<EventV3Event> trackerEvents = new ArrayList<>();
            // Only EventV3Event items go into the payload. Other items are still deleted, or
            // re-posted, with the whole list.
            for (Event item : this.events) {
                if (item instanceof EventV3Event) {
                    trackerEvents.add((EventV3Event) item);
                }
            }
            pack.events = trackerEvents;
            // The payload is serialized only after prepare and complete have run on the pack.
            pack.prepare();
            pack.complete();
            pack.payload = pack.serialize();
            if (this.appLog.uploader.upload(pack)) {
                // A successful upload clears the failure timestamp to 0.
                this.appLog.lastFailTime = 0;
                this.appLog.dbStore.eventTable.delete(this.events);
                return;
            }
            this.appLog.lastFailTime = System.currentTimeMillis();
            // The failed list goes back through the handler as the message object of
            // MSG_SEND_FAILED.
            this.appLog.handler.obtainMessage(EventEngine.MSG_SEND_FAILED, this.events).sendToTarget();
        }
    }
}
