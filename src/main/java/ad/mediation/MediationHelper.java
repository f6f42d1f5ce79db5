/*
 * Static conversions from mediation bridge values to SDK types: a bridged view binder becomes a
 * MediationViewBinder, a slot's extras decide whether the adapter is dynamic, and a bidding loss
 * reason becomes a numeric loss code.
 */
package ad.mediation;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MApiIMediationViewBinderReversal;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

public class MediationHelper {
    public static MediationViewBinder toViewBinder(Bridge viewBinder){
        // The reversal wrapper reads each id from the bridge, and each id is copied into a new
        // builder seeded with the layout id.
        MApiIMediationViewBinderReversal reversalViewBinder = new MApiIMediationViewBinderReversal(viewBinder);
        return new MediationViewBinder.Builder(reversalViewBinder.getLayoutId())
                .callToActionId(reversalViewBinder.getCallToActionId())
                .addExtras(reversalViewBinder.getExtras())
                .descriptionTextId(reversalViewBinder.getDecriptionTextId())
                .groupImage1Id(reversalViewBinder.getGroupImage1Id())
                .groupImage2Id(reversalViewBinder.getGroupImage2Id())
                .groupImage3Id(reversalViewBinder.getGroupImage3Id())
                .iconImageId(reversalViewBinder.getIconImageId())
                .mainImageId(reversalViewBinder.getMainImageId())
                .mediaViewIdId(reversalViewBinder.getMediaViewId())
                .logoLayoutId(reversalViewBinder.getLogoLayoutId())
                .shakeViewContainerId(reversalViewBinder.getShakeViewContainerId())
                .titleId(reversalViewBinder.getTitleId())
                .sourceId(reversalViewBinder.getSourceId())
                .build();
    }

    public static boolean isDynamicAdapter(MediationAdSlotValueSet valueSet){
        boolean isDynamicAdapter = false;
        // With no extras map the result is false. Only an Integer value of exactly 1 under
        // dynamic_adapter_type counts, so a Long 1 or the string "1" also give false.
        if (valueSet.getExtraObject() != null){
            Object dynamicAdapter = valueSet.getExtraObject().get("dynamic_adapter_type");
            if (dynamicAdapter instanceof Integer){
                isDynamicAdapter = ((Integer)dynamicAdapter) == 1 ;
            }
        }
        return isDynamicAdapter;
    }

    /**
     * Maps LOW_PRICE to 1, NO_AD to 2 and TIME_OUT to 101. A null reason, OTHER and any other
     * reason keep the default 10001.
     */
    public static int toLossCode(MediationConstant.BiddingLossReason lossReason){
        int lossCode = 10001;
        if (lossReason == null){
            return 10001;
        }
        try {
            switch (lossReason){
                case LOW_PRICE:
                    lossCode = 1;
                    break;
                case TIME_OUT:
                    lossCode = 101;
                    break;
                case NO_AD:
                    lossCode = 2;
                    break;
                case OTHER:
                default:
                    break;

            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }
        return lossCode;
    }
}
