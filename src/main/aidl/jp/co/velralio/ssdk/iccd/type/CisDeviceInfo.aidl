package jp.co.velralio.ssdk.iccd.type;

parcelable CisDeviceInfo;
