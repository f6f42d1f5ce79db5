package app.event;

import com.bytedance.bdtracker.OooO00o_2;
import com.bytedance.bdtracker.OooO0OO_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Uploads one batch of events once, then deletes it or hands it back for retry.
 */
public class EventSendTask implements Runnable {

    public final List events;
    public final OooO00o_2 appLog;

    public EventSendTask(OooO00o_2 appLog, List list) {
        this.appLog = appLog;
        this.events = list;
    }

    @Override
    public void run() {
        List list = this.events;
        // A null or empty list returns at once, with no upload and no retry message.
        if (list != null && list.size() > 0) {
            EventPack pack = new EventPack();
            OooO00o_2 tracker = this.appLog;
            Uploader config = tracker.OooOOO;
            JSONObject header = DbNames.toJsonObject(tracker.OooOO0O.OooOO0O());
            // Throws before anything is packed if the uploader has no client.
            Objects.requireNonNull(config.client);
            pack.header = header;
            pack.source = this.appLog.OooO0o.OooO;
            ArrayList<OooO0OO_2> trackerEvents = new ArrayList<>();
            // Only OooO0OO_2 items go into the payload. Other items are still deleted, or
            // re-posted, with the whole list.
            for (LogItem item : (List<LogItem>) this.events) {
                if (item instanceof OooO0OO_2) {
                    trackerEvents.add((OooO0OO_2) item);
                }
            }
            pack.events = trackerEvents;
            pack.prepare();
            pack.complete();
            pack.payload = pack.serialize();
            if (this.appLog.OooOOO.upload(pack)) {
                OooO00o_2 sentLog = this.appLog;
                // On success the field is reset to 0 and the full list is deleted from the event
                // table.
                sentLog.OooOoOO = 0;
                DbStore store = sentLog.OooO0oO();
                List list2 = this.events;
                store.eventTable.delete(list2);
                return;
            }
            // On failure the time is recorded and the same list is posted to the handler as
            // message 8.
            this.appLog.OooOoOO = System.currentTimeMillis();
            this.appLog.OooOOo0.obtainMessage(8, this.events).sendToTarget();
        }
    }
}
