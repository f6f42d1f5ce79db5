/*
 * Builds one AdSlot with a code id, an image width, an ad count, an orientation and a mediation
 * slot, passes it to d.d, and checks each setting in the ValueSet that comes back under its
 * numeric key. It also checks that a null slot gives null.
 */
package com.bytedance.sdk.openadsdk.in.o.in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import org.junit.Test;

/** An AdSlot, built as the app builds its feed request, read back from its ValueSet. */
public class AdSlotValueSetTest {
    @Test
    public void adSlotReadsBackFromItsValueSet() {
        // The mediation slot is checked only by identity: the assertSame below needs this very
        // object back, not an equal one.
        IMediationAdSlot mediation = new MediationAdSlot.Builder().setMuted(true).build();
        AdSlot slot = new AdSlot.Builder().setCodeId("feed-code").setImageAcceptedSize(1080, 0).setAdCount(3)
                .setOrientation(1).setMediationAdSlot(mediation).build();

        // Only the keys asserted below are read back; the height 0 given to setImageAcceptedSize
        // is never checked.
        ValueSet values = d.d(slot);
        assertEquals("feed-code", values.stringValue(260004));
        assertEquals(1080, values.intValue(260006));
        assertEquals(3, values.intValue(260012));
        assertEquals(1, values.intValue(260015));
        assertEquals(Boolean.FALSE, values.objectValue(260026, Boolean.class));
        assertSame(mediation, values.objectValue(260027, IMediationAdSlot.class));
        assertFalse(values.booleanValue(260005));
        // A null slot must give null, not an empty ValueSet or an exception.
        assertNull(d.d(null));
    }
}
