package jp.co.velralio.ssdk.iccd.plugin;

import jp.co.velralio.ssdk.iccd.plugin.ICisNotify;
import jp.co.velralio.ssdk.iccd.type.CisByteArray;
import jp.co.velralio.ssdk.iccd.type.CisCardInfo;

/**
 * The plugin's binder that CIS gets on binding.
 */
interface ICisRequestHandler {
    ICisRequestHandler registerEventListener(ICisNotify notify);

    int verifyPin(in CisCardInfo cardInfo, String requestId, in byte[] pin);

    int getCardDetectionMode(String deviceId, String supportType);

    int getInfo(in CisCardInfo cardInfo, String infoType, inout CisByteArray info);

    int getInfoPin(in CisCardInfo cardInfo, String infoType, in byte[] pin, inout CisByteArray info);
}
