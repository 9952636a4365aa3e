/*
 * Drives one laser-mapping robot vacuum through the ThingHomeSdk device, OTA, sharing and sweeper
 * APIs, held as a process-wide singleton. Callers run init with a device id before setModel,
 * because setModel starts the cloud-config, map download and live data-channel chain, which needs
 * mDevId and iTuyaSweeper. Commands go out as one-entry data-point maps through sendCmd or through
 * CmdUtils. Incoming data points arrive in onDpUpdate and are decoded in DpDataProcess, then
 * passed to SweeperListener, the narrower listeners and LiveEventBus keys. Area info from command
 * results is attached to map data whose id matches the stored map, and onDestroy detaches the SDK
 * objects and clears the five caller-set listeners.
 */
package com.smart.common.device.sweeper;

import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.common.R;
import com.smart.common.base.BaseApplication;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.bean.SmartRobot;
import com.smart.common.command.RData;
import com.smart.common.device.DPID;
import com.smart.common.device.ISmartTuya;
import com.smart.common.device.SmartTuya;
import com.smart.common.device.SweeperListener;
import com.smart.common.device.listener.AddCloudMapListener;
import com.smart.common.device.listener.AreaEditListener;
import com.smart.common.device.listener.DataPointListener;
import com.smart.common.device.listener.MapOperateListener;
import com.smart.common.lasermap.CleanAreaInfo;
import com.smart.common.lasermap.CloudMap;
import com.smart.common.lasermap.LaserSweeperPathBean;
import com.smart.common.lasermap.SweepMap;
import com.smart.common.liveevent.LiveEventKey;
import com.smart.common.map.AreaInfo;
import com.smart.common.map.ForbidArea;
import com.smart.common.map.ScheduleInfoBean;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.utils.Utils;
import com.calverex.smart.android.device.bean.UpgradeInfoBean;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.android.sweeper.IThingCloudConfigCallback;
import com.calverex.smart.android.sweeper.IThingDelHistoryCallback;
import com.calverex.smart.android.sweeper.IThingSweeper;
import com.calverex.smart.android.sweeper.IThingSweeperByteDataListener;
import com.calverex.smart.android.sweeper.bean.SweeperByteData;
import com.calverex.smart.android.sweeper.bean.SweeperHistory;
import com.calverex.smart.android.sweeper.bean.SweeperHistoryBean;
import com.calverex.smart.android.sweeper.bean.SweeperPathBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperFileListInfoBean;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IGetOtaInfoCallback;
import com.calverex.smart.sdk.api.IOtaListener;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class LaserSweeper implements ISmartTuya, ISweeper, IDevListener {

	// 空闲状态
	public static final int IDLE_CLEAN = 0;
	//局部清扫
	public static final int CURRENT_CLEAN = 1;
	//定点清扫
	public static final int ASSIGN_CLEAN = 2;
	//区域清扫
	public static final int AREA_CLEAN = 3;
	//分区清扫
	public static final int DIVIDE_CLEAN = 4;
	//全局清扫
	public static final int TOTAL_CLEAN = 5;

	private final String TAG = "LaserSweeper";
	/**
	 * Last work-state name decoded from data point 105 or set through setDevWorkSta, and empty
	 * until the first report. Data point 154 replays it to listeners.
	 */
	private String devWorkSta = "";

	/**
	 * Device handle created in init. It stays null when init got a null id, and then each method
	 * that checks it does nothing.
	 */
	private IThingDevice mDevice;

	/**
	 * Shared sweeper SDK instance used for cloud config and the live byte-data channel; init sets
	 * it even when the id is null.
	 */
	private IThingSweeper iTuyaSweeper;

	/**
	 * mDevId 当前设备 Id
	 */
	private String mDevId;
	/**
	 * mSweeperModel 扫地机 robot型号
	 */
	private String mSweeperModel;

	/**
	 * Main receiver of decoded device data. While it is null, DpDataProcess, pathDataHandle,
	 * mapDataHandle and the warning handlers drop their input entirely, and mDataPointListener is
	 * not notified either.
	 */
	private SweeperListener sweeperListener;

	private SmartRobot.RobotBean robotBean;

	private AreaEditListener mAreaEditListener;

	private MapOperateListener mMapOperateListener;

	private AddCloudMapListener mAddCloudMapListener;

	private DataPointListener mDataPointListener;

	/**
	 * Map held for callers through setMap(SweepMap) and getMap. Map data arriving from the device
	 * is not stored here; it is only compared with this map by map id.
	 */
	private SweepMap map;

	/**
	 * Area layout from the last infoType 21004 command result. It is passed to the CmdUtils area,
	 * point, divide and rename commands and is null until such a result arrives.
	 */
	private AreaInfo mAreaInfo;

	/**
	 * Private so the only instance is the one held by LaserSweeperHolder.
	 */
	private LaserSweeper() {
	}

	/**
	 * All callers share this one object, so one device binding is active at a time.
	 */
	public static LaserSweeper getInstance() {
		return LaserSweeperHolder.instance;
	}

	/**
	 * Binds the singleton to a device: creates the device handle, registers this object for
	 * data-point and status callbacks, and attaches upgradeListener to a new OTA instance. A null
	 * id skips those steps but still takes the sweeper instance and registers with SmartTuya.
	 * onDestroy is the step that unregisters the handle again.
	 */
	public void init(String devId) {
		this.mDevId = devId;
		if (devId != null) {
			mDevice = ThingHomeSdk.newDeviceInstance(mDevId);
			mDevice.registerDevListener(this);
			ThingHomeSdk.newOTAInstance(mDevId).setOtaListener(upgradeListener);
		}

		iTuyaSweeper = ThingHomeSdk.getSweeperInstance();
		SmartTuya.getInstance().setSmartTuya(this);
	}

	@Override
	public SmartRobot.RobotBean getRobotBean() {
		return robotBean;
	}

	@Override
	public void setRobotBean(SmartRobot.RobotBean robotBean) {
		this.robotBean = robotBean;
	}

	@Override
	public void reNameDevice(String devName, IResultCallback resultCallback) {
		if (mDevice != null) {
			mDevice.renameDevice(devName, resultCallback);
		}

	}

	/**
	 * Share queries and removals use mDevId and do nothing before init.
	 */
	@Override
	public void getShareUsers(IThingResultCallback<List<SharedUserInfoBean>> callback) {
		if (mDevId != null) {
			ThingHomeSdk.getDeviceShareInstance().queryDevShareUserList(mDevId, callback);
		}
	}

	@Override
	public void removeUserShare(long id, final IResultCallback callback) {
		if (mDevId != null) {
			ThingHomeSdk.getDeviceShareInstance().disableDevShare(mDevId, id, callback);
		}
	}

	/**
	 * Unlike the other sharing calls it does not depend on init, since the home id and device list
	 * come from the caller.
	 */
	@Override
	public void addUserShare(long homeId, String countryCode, String userAccount, List<String> devIds, IThingResultCallback<SharedUserInfoBean> callback) {
		ThingHomeSdk.getDeviceShareInstance().addShareWithHomeId(homeId, countryCode, userAccount, devIds, callback);

	}

	/**
	 * When isShare is false, the device bound in init is removed through mDevice. When it is true,
	 * a received share is removed by the devId argument. Either way the outcome is posted to
	 * live_data_msg_event under delete_device.
	 */
	@Override
	public void deleteDevice(String devId, boolean isShare) {
		if (!isShare) {
			if (mDevice != null) {
				mDevice.removeDevice(new IResultCallback() {
					@Override
					public void onSuccess() {
						LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("delete_device", true));
					}

					@Override
					public void onError(String code, String error) {
						// Error code 11002 is reported to subscribers as a successful deletion
						// instead of a failure.
						if (code.equals("11002")) {
							LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("delete_device", true));
							return;
						}
						LiveDataMsgEvent msgEvent = new LiveDataMsgEvent("delete_device", false);
						msgEvent.setErrorMsg(error + " " + code);
						LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(msgEvent);
					}
				});
			}
		} else {
			if (devId != null) {
				ThingHomeSdk.getDeviceShareInstance().removeReceivedDevShare(devId, new IResultCallback() {
					@Override
					public void onSuccess() {
						LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("delete_device", true));
					}

					@Override
					public void onError(String code, String error) {
						LiveDataMsgEvent msgEvent = new LiveDataMsgEvent("delete_device", false);
						msgEvent.setErrorMsg(error + " " + code);
						LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(msgEvent);
					}
				});
			}
		}
	}

	/**
	 * Outcome is posted under reset_device_factory; nothing happens before init.
	 */
	@Override
	public void resetFactory() {
		if (mDevice != null) {
			mDevice.resetFactory(new IResultCallback() {
				@Override
				public void onSuccess() {
					LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("reset_device_factory", true));
				}

				@Override
				public void onError(String code, String error) {
					LiveDataMsgEvent msgEvent = new LiveDataMsgEvent("reset_device_factory", false);
					msgEvent.setErrorMsg(error + " " + code);
					LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(msgEvent);
				}
			});
		}
	}

	/**
	 * Queries upgrade info for the given id, not mDevId, and posts either the list or the error
	 * message and code as ota_upgrade events. startOta begins the upgrade. Progress and results
	 * come through upgradeListener and data points 170 and 172.
	 */
	@Override
	public void checkFirmWareVer(String devId) {
		if (devId != null) {
			ThingHomeSdk.newOTAInstance(devId).getOtaInfo(new IGetOtaInfoCallback() {
				@Override
				public void onSuccess(List<UpgradeInfoBean> upgradeInfoBeanList) {
					LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_SUCCESS, upgradeInfoBeanList));
				}

				@Override
				public void onFailure(String code, String error) {
					LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.CHECK_UPGRADE_FAILED, error, code));
				}
			});

		}
	}

	@Override
	public void startOta() {
		if (mDevId != null) {
			ThingHomeSdk.newOTAInstance(mDevId).startOta();
		}
	}

	@Override
	public void setSuctionLevel(int level) {
		// Maps the 1-based level to the model's suction word (see getSetSuckCmd) for data point
		// 109. A level with no mapping sends an empty string.
		String status = getSetSuckCmd(level);
		sendCmd("109", status);
	}

	@Override
	public void setWaterLevel(int level) {
		// Levels 1 to 3 become low, mid and high for data point 110; other levels send an empty
		// string.
		String status = getWaterLevel(level);
		sendCmd("110", status);
	}

	@Override
	public void setSweeperListener(SweeperListener sweeperListener) {
		this.sweeperListener = sweeperListener;
	}

	/**
	 * Only the first non-empty model is kept, but each call reruns MapDataInit. Each call after
	 * init therefore starts the cloud map download and opens the live data channels again.
	 */
	@Override
	public void setModel(String model) {
		if (TextUtils.isEmpty(mSweeperModel)) {
			mSweeperModel = model;
		}
		MapDataInit();
	}

	@Override
	public String getModel() {
		return mSweeperModel;
	}

	@Override
	public void setCollectDust(String dpCollectFrequency) {
		sendCmd("136", dpCollectFrequency);
	}


	@Override
	public void startClean() {
		sendCmd("102", false);
	}

	@Override
	public void stopClean() {
		sendCmd("102", true);
	}

	/**
	 * Sends one data point as a JSON object such as {"109":"auto"}. On success the dp id is posted
	 * to command_result with true. Failures are only logged, so subscribers get no failure event.
	 * Nothing is sent before init has created mDevice.
	 */
	@Override
	public void sendCmd(final String dpId, Object mode) {
		if (dpId == null || mDevice == null) return;
		Map<String, Object> param = new HashMap<>();
		param.put(dpId, mode);
		String scJson = JSON.toJSONString(param);
		mDevice.publishDps(scJson, new IResultCallback() {
			@Override
			public void onSuccess() {
				LiveEventBus.get("command_result", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(dpId, true));
			}

			@Override
			public void onError(String code, String error) {
				Log.i(TAG, "sendCmd error  " + error);
			}
		});
	}


	@Override
	public void onDpUpdate(String devId, String dpStr) {
		DpDataProcess(dpStr);
	}

	@Override
	public void onRemoved(String devId) {
		// Only removal of the bound device is announced. The event key starts with a space, so
		// subscribers must use exactly that string.
		if (devId != null && devId.equals(mDevId)) {
			LiveEventBus.get(" device_removed", Boolean.class).post(true);
		}
	}

	@Override
	public void onStatusChanged(String devId, boolean online) {
		// Nothing is posted when no SweeperListener is set. Otherwise the online flag itself is
		// posted under the " device_offline" key, true when the device came online.
		if (sweeperListener == null) return;
		if (online) {
			sweeperListener.onDeviceOnline();
			LiveEventBus.get(" device_offline", Boolean.class).post(true);
		} else {
			sweeperListener.onDeviceOffline();
			LiveEventBus.get(" device_offline", Boolean.class).post(false);

		}
	}

	@Override
	public void onNetworkStatusChanged(String devId, boolean status) {

	}

	@Override
	public void onDevInfoUpdate(String devId) {

	}


	/**********  private  **************/


	private void DpDataProcess(String str) {
		// Parses the data-point JSON with fastjson and handles each entry in turn. The raw pair
		// goes to mDataPointListener first, then the switch decodes known ids. Entries with
		// unknown ids get only that raw notification.
		if (sweeperListener == null) return;
		JSONObject jsonObject = JSONObject.parseObject(str);
		Set<Map.Entry<String, Object>> entries = jsonObject.entrySet();
		Iterator<Map.Entry<String, Object>> iterator = entries.iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, Object> next = iterator.next();
			String key = next.getKey();
			Object value = next.getValue();
			if (mDataPointListener != null) {
				mDataPointListener.onDpUpdate(key + "", value);
			}
			LogUtil.logggerD(TAG, "DpDataProcess dp: " + key + " - " + value);
			switch (key + "") {
				case "105":   //设备工作状态
					devStaHandle(value + "");
					break;
				case "109":   //吸力档位
					// The raw value is posted unchanged, while the listener receives the mapped
					// level. A word with no mapping for the current model gives 0.
					int level = suckLevelHandle(value + "");
					LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(key + "", value));
					sweeperListener.onSuckModeChange(level);
					break;
				case "104":   //清扫模式（ 点动 分区 )
					sweeperListener.onCleanModeChange(value + "");
					break;
				case "106":       //电量
					sweeperListener.onPowerChange(value + "");
					break;
				case "107":       //当前清扫时长
					// Integer division of the cast value: a reported 125 becomes "2", so the
					// remainder is dropped.
					String s = ((Integer) value) / 60 + "";
					sweeperListener.onCleanTimeChange(s);
					break;
				case "108":       //当前清扫面积
					// Dividing by 1.0 only turns the integer into a double, so 37 reaches the
					// listener as "37.0".
					double num = ((Integer) value) / 1.0;
					sweeperListener.onCleanAreaChange(num + "");
					break;
				case "122":       //故障告警故障码上报
					if (jsonObject.size() != 1) {   //非单个故障码不提示， 例如 17 122 两个故障码
						break;
					}
					// The value must be an Integer for the cast; the handler turns it into
					// localized fault text.
					WarmingHandler((Integer) value);
					break;
				case "168":
					// Base-station faults arrive as a bit mask, decoded by
					// baseStationWarmingString.
					baseStationWarmingHandler((Integer) value);
					break;
				case "128":    //消息上报
					// As with 122, message codes are acted on only when this is the only entry in
					// the update.
					if (jsonObject.size() != 1) {
						break;
					}
					String messageCode = value + "";
					String result = "";
					// Code 2 reports a lost map and returns from the whole method. The size check
					// above means no other entry is left unprocessed.
					if (messageCode.equals("2")) {
						sweeperListener.onMapLost();
						return;
					}
					if (messageCode.equals("4")) {
						result = BaseApplication.getAppContext().getString(R.string.device_voice_promots_turn_off_do_not_disturb_on);
					} else if (messageCode.equals("5")) {
						result = BaseApplication.getAppContext().getString(R.string.device_schedules_start);
					} else if (messageCode.equals("9")) {
						result = BaseApplication.getAppContext().getString(R.string.device_current_scheduled_invalid_while_cleaning);
					} else if (messageCode.equals("10")) {
						result = BaseApplication.getAppContext().getString(R.string.device_locate_failed_clean_end);
					} else if (messageCode.equals("12")) {
						result = BaseApplication.getAppContext().getString(R.string.device_alert_unreachable_area);
					} else if (messageCode.equals("14")) {
						result = BaseApplication.getAppContext().getString(R.string.alert_fault_dust_full);
					} else {
						// Codes without a text here are ignored, and no broadcast is sent for
						// them.
						break;
					}
					LogUtil.loggerWTF(TAG, "message report code " + messageCode + "  message  " + result);
					sendWarningBroadCast(result);
					break;
				case "123":
					// Path data on this data point is hex text, so pathDataHandle is told to
					// decode it first.
					pathDataHandle(value + "", true);
					break;
				case "127":     //命令结果（十六进制字符串转成JSON）
					String mapJsonData = Utils.hexToString(value + "");
					LogUtil.logggerD(TAG, "jStr    " + mapJsonData);
					// The decoded text must parse as RData; CommandResultHandle ignores a null
					// result.
					RData rData = new Gson().fromJson(mapJsonData, RData.class);
					CommandResultHandle(rData);
					break;
				case "110":   //水量档位
					// The value must be a String. The level word is converted twice, once for the
					// event and once for the listener.
					LiveEventBus.get("water_level", Integer.class).post(waterLevel((String) value));
					sweeperListener.onWaterStatus(waterLevel((String) value));
					break;
				case "136"://集尘次数
					// The value must be a numeric String, otherwise parseInt throws.
					LiveEventBus.get("collect_dust_frequency", Integer.class).post(Integer.parseInt((String) value));
					break;
				case "119":
				case "120":
				case "121":
				case "135":
				case "137":
				case "138":
				case "142":
				case "143":
				case "162":
				case "163":
				case "169":
					// These ids are forwarded unchanged to live_data_msg_event subscribers.
					LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(key + "", value));
					break;
				case "134":
					if (value != null) {
						// Reply to setVoiceLanguage: hex text that decodes to JSON whose data
						// object carries cmd, id and process. Only downloadAndApply replies are
						// posted, as a two-element list [id, process].
						JSONObject tempJson = JSON.parseObject(Utils.hexToString(value.toString()));
						JSONObject data = tempJson.getJSONObject("data");
						if (data != null && data.containsKey("cmd") && ("downloadAndApply").equals(data.get("cmd"))) {
							ArrayList<Integer> voiceDownloadInfo = new ArrayList<>();
							voiceDownloadInfo.add(Integer.valueOf(data.getString("id")));
							voiceDownloadInfo.add(data.getIntValue("process"));
							LiveEventBus.get("voice_download_progress", ArrayList.class).post(voiceDownloadInfo);
						}
					}
					break;
				case "146":
					LogUtil.logggerD(TAG, "  Multiple  Map: " + value);
					LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent(key + "", value));

					break;
				case "154":   //重新下发当前工作状态
					// Replays the last stored work state so listeners refresh without a new 105
					// report. With no earlier report, the empty name fails the enum lookup and
					// shows as other.
					devStaHandle(devWorkSta);
					break;
				case "114":
					LiveEventBus.get("voice_volume", Integer.class).post((Integer) value);
					break;
				case "170":
					// Upgrade state from the device. "2" posts success with type 0 and "3" posts
					// failure with empty message and code; other values are ignored. The value
					// must be a String.
					if (value != null) {
						String otaDevSta = (String) value;
						if (otaDevSta.equals("2")) {
							LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS, 0));
						} else if (otaDevSta.equals("3")) {
							LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED, "", ""));
						}
					}
					break;

				case "172":
					// Progress is forwarded only while data point 170 equals "1". That value is
					// read from the SDK's cached device bean, not from this update.
					if (value != null) {
						DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId);
						if (deviceBean != null) {
							Object o = deviceBean.getDps().get("170");
							if ("1".equals(o)) {
								LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS, value));
							}
						}

					}

					break;
			}
		}


	}

	/**
	 * Turns a fault report into text. Utils.getFaultCode reduces it to a fault number, with 0
	 * meaning nothing to show, and the number names a constant such as fault3. valueId 1 marks
	 * entries that carry literal text; any other valueId is a string resource. S60 robots use
	 * their own table. The text goes to the listener and to the local broadcast.
	 */
	private void WarmingHandler(int code) {
		if (sweeperListener == null) return;
		int warm = Utils.getFaultCode(code);
		if (warm == 0) {
			return;
		}
		String warming = "";
		String key = "fault" + warm;
		if (robotBean != null && robotBean.getMode().equals("S60")) {
			// valueOf throws for a key with no constant, so each reported fault number must exist
			// in the table.
			DPID.S60FaultCode s60FaultCode = DPID.S60FaultCode.valueOf(key);
			if (s60FaultCode.valueId == 1) {
				warming = s60FaultCode.value();
			} else {
				warming = BaseApplication.getAppContext().getString(s60FaultCode.valueId);
			}
		} else {
			DPID.FaultCode faultCode = DPID.FaultCode.valueOf(key);
			if (faultCode.valueId == 1) {
				warming = faultCode.value();
			} else {
				warming = BaseApplication.getAppContext().getString(faultCode.valueId);
			}
		}
		LogUtil.loggerWTF(TAG, "WarmingHandler: " + warm);
		sweeperListener.onWarming(warming);
		sendWarningBroadCast(warming);
	}


	/**
	 * Same lookup as WarmingHandler, but it returns the text without notifying anyone; an empty
	 * string means no fault.
	 */
	public String warmingString(int code) {
		String warming = "";
		int warm = Utils.getFaultCode(code);
		if (warm == 0) {
			return warming;
		}
		LogUtil.loggerWTF(TAG, "WarmingHandler: " + warm);
		String key = "fault" + warm;
		if (robotBean != null && robotBean.getMode().equals("S60")) {
			DPID.S60FaultCode s60FaultCode = DPID.S60FaultCode.valueOf(key);
			if (s60FaultCode.valueId == 1) {
				warming = s60FaultCode.value();
			} else {
				warming = BaseApplication.getAppContext().getString(s60FaultCode.valueId);
			}
		} else {
			DPID.FaultCode faultCode = DPID.FaultCode.valueOf(key);
			if (faultCode.valueId == 1) {
				warming = faultCode.value();
			} else {
				warming = BaseApplication.getAppContext().getString(faultCode.valueId);
			}
		}
		return warming;
	}

	private void baseStationWarmingHandler(int code) {
		if (sweeperListener == null) return;
		String warning = baseStationWarmingString(code);
		sweeperListener.onBaseWarming(warning);

	}

	/**
	 * Decodes a bit mask where bit n, counting from 0, selects constant fault(n+1). For code 5
	 * (binary 101) the loop picks fault1 and fault3 and stops once the shifted value reaches 0.
	 * Each selected fault with resource text is appended as a comma, the base-fault title and the
	 * fault text, so a non-empty result starts with a comma. Entries whose valueId is 1 are left
	 * out.
	 */
	public String baseStationWarmingString(int code) {
		if (code == 0) {
			return "";
		}
		int index = 0;
		StringBuilder builder = new StringBuilder();
		while (true) {
			int temp = code >> index;
			if (temp != 0) {
				int digit = temp % 2;
				if (digit != 0) { //有效故障位
					String key = "fault" + (index + 1);
					DPID.BaseStationFaultCode baseStationFaultCode = DPID.BaseStationFaultCode.valueOf(key);
					if (baseStationFaultCode.valueId != 1) {
						builder.append(",").append(BaseApplication.getAppContext().getString(R.string.alert_fault_base_title))
								.append(BaseApplication.getAppContext().getString(baseStationFaultCode.valueId));
					}

				}
			} else {
				break;
			}
			index++;
		}
		if (builder.length() > 0) {
			return builder.toString();
		} else {
			return "";
		}
	}


	/**
	 * Local broadcast with action DEVICE.WARMING.MESSAGE and extra WARMING_INFO. Only receivers
	 * registered with LocalBroadcastManager in this process see it.
	 */
	private void sendWarningBroadCast(String warming) {
		Intent intent = new Intent("DEVICE.WARMING.MESSAGE");
		intent.putExtra("WARMING_INFO", warming);
		LocalBroadcastManager.getInstance(BaseApplication.getAppContext()).sendBroadcast(intent);
	}


	/**
	 * Pretty-printed Gson output. CommandResultHandle re-parses it to read fields, and the 21002
	 * result is posted in this form.
	 */
	public String toJson(Object obj) {
		GsonBuilder builder = new GsonBuilder();
		builder.setPrettyPrinting();
		Gson gson = builder.create();
		return gson.toJson(obj);
	}


	/**
	 * Path payloads come as hex text from data point 123 or as plain text from the byte channel.
	 * Both must hold a JSON object whose data field parses into LaserSweeperPathBean. Any parse
	 * error is logged and the payload dropped.
	 */
	private void pathDataHandle(String value, boolean isHexString) {
		if (sweeperListener == null || TextUtils.isEmpty(value)) return;
		String s = null;
		if (isHexString) {
			s = Utils.hexToString(value);
		} else {
			s = value;
		}
		try {
			org.json.JSONObject jsonObject = new org.json.JSONObject(s);
			String data = jsonObject.getString("data");
			LaserSweeperPathBean dataResult = new Gson().fromJson(data, LaserSweeperPathBean.class);
			sweeperListener.onPathData(dataResult);
		} catch (Exception exception) {
			LogUtil.logggerE(TAG, "pathDataHandle Exception -- ", exception.getMessage());
		}
	}

	/**
	 * Inverse of getWaterLevel: low, mid and high become 1, 2 and 3, and null or any other word
	 * gives 0.
	 */
	public int waterLevel(String originalLevel) {
		if (originalLevel != null) {
			if (originalLevel.equals("low")) {
				return 1;
			} else if (originalLevel.equals("mid")) {
				return 2;
			} else if (originalLevel.equals("high")) {
				return 3;
			}
		}
		return 0;
	}

	/**
	 * Inverse of getSetSuckCmd. On S60, quiet, auto, strong and max map to 1 to 4. On other
	 * models, silence, quiet, auto and max map to 1 to 4. mop, which getSetSuckCmd sends for level
	 * 5, and unknown words give 0.
	 */
	public int suckLevelHandle(String originalLevel) {
		if (originalLevel != null) {
			if (robotBean != null && robotBean.getMode().equals("S60")) {
				if (originalLevel.equals("quiet")) {
					return 1;
				} else if (originalLevel.equals("auto")) {
					return 2;
				} else if (originalLevel.equals("strong")) {
					return 3;
				} else if (originalLevel.equals("max")) {
					return 4;
				}
			} else {
				if (originalLevel.equals("silence")) {
					return 1;
				} else if (originalLevel.equals("quiet")) {
					return 2;
				} else if (originalLevel.equals("auto")) {
					return 3;
				} else if (originalLevel.equals("max")) {
					return 4;
				}
			}

		}
		return 0;
	}

	/**
	 * Looks up the state name in DPID.DevState and falls back to other for unknown names. It then
	 * sends the display text (literal when valueId is 1, a string resource otherwise) and the raw
	 * name to the listener. Only after that is devWorkSta updated and posted under sweeper_sta.
	 */
	private void devStaHandle(String originalDevSta) {
		if (sweeperListener != null && originalDevSta != null) {
			DPID.DevState devStatus;
			try {
				devStatus = DPID.DevState.valueOf(originalDevSta);
			} catch (Exception exception) {
				LogUtil.logggerE(TAG, "DPID.DevState.valueOf Exception", exception.getMessage());
				devStatus = DPID.DevState.valueOf("other");
			}
			String status = devStatus.toString().trim();
			String deviceStatusName = devStatus.valueId == 1 ? devStatus.value : BaseApplication.getAppContext().getString(devStatus.getValueId());
			sweeperListener.onWorkStatusChange(deviceStatusName, status);
			devWorkSta = status;
			LiveEventBus.get("sweeper_sta", String.class).post(devWorkSta);
		}
	}

	public void setDevWorkSta(String workSta) {
		this.devWorkSta = workSta;
	}

	public void requestPathData() {
		// Skipped before init has created mDevice, like the other CmdUtils wrappers below.
		if (mDevice != null) {
			CmdUtils.requestPathData(mDevice);
		}
	}


	/**
	 * 获取当前路径数据
	 */
	public void requestPathData(int mapId) {
		if (mDevice != null) {
			CmdUtils.requestPathDataWithstartPos(mDevice, mapId);
		}
	}

	public void requestMapInfo() {
		if (mDevice != null) {
			CmdUtils.requestMapInfo(mDevice);
		}
	}

	public void areaClean(List<Integer> areaIds) {
		// Passes mAreaInfo, which stays null until a 21004 command result has been handled.
		if (mDevice != null) {
			CmdUtils.areaClean(mDevice, mAreaInfo, areaIds);
		}
	}

	public void pointClean(int mapId, int[][] cleanPoints) {
		if (mDevice != null) {
			CmdUtils.pointClean(mDevice, mAreaInfo, mapId, cleanPoints);
		}
	}

	public void pointClean() {
		// Writes curpointing to data point 104, the clean-mode point that DpDataProcess reports
		// through onCleanModeChange.
		sendCmd("104", "curpointing");
	}

	public void divideClean(List<CleanAreaInfo> cleanAreaInfos) {
		if (mDevice != null) {
			CmdUtils.divideClean(mDevice, mAreaInfo, cleanAreaInfos);
		}
	}

	public void addForbidArea(int mapId, List<ForbidArea> forbidAreaList) {
		if (mDevice != null) {
			CmdUtils.addForbidArea(mDevice, mapId, forbidAreaList);
		}
	}

	public void mergeArea(int mapId, int areaId1, int areaId2, int direction) {
		if (mDevice != null) {
			CmdUtils.mergeArea(mDevice, mapId, areaId1, areaId2, direction);
		}
	}

	public void splitArea(int mapId, int areaId, int direction, Point start, Point end) {
		if (mDevice != null) {
			CmdUtils.splitArea(mDevice, mapId, areaId, direction, start, end);
		}
	}

	public void renameArea(int mapId, int areaId, String name) {
		if (mDevice != null) {
			CmdUtils.reNameArea(mDevice, mapId, mAreaInfo, areaId, name);
		}
	}

	public void setMap(int mapId) {
		if (mDevice != null) {
			CmdUtils.setMap(mDevice, mapId);
		}
	}

	public void delMap(int mapId, int areaId) {
		if (mDevice != null) {
			CmdUtils.delMap(mDevice, mapId, areaId);
		}
	}

	public void saveMap() {
		if (mDevice != null) {
			CmdUtils.saveMap(mDevice);
		}

	}

	public void setScheduleInfo(List<ScheduleInfoBean> scheduleInfoBeanList) {
		if (mDevice != null) {
			CmdUtils.setScheduleInfo(mDevice, scheduleInfoBeanList);
		}
	}

	public void getScheduleInfo() {
		if (mDevice != null) {
			CmdUtils.getScheduleInfo(mDevice);
		}
	}


	public void setAreaEditListener(AreaEditListener listener) {
		this.mAreaEditListener = listener;
	}

	public void setMapOperateListener(MapOperateListener listener) {
		this.mMapOperateListener = listener;
	}

	public void setCloudMapListener(AddCloudMapListener addCloudMapListener) {
		this.mAddCloudMapListener = addCloudMapListener;
	}

	public void setDataPointListener(DataPointListener listener) {
		this.mDataPointListener = listener;
	}

	public void setVoiceVolume(int level) {
		sendCmd("114", level);
	}

	public void getVoiceInfo() {
		// Voice packs are listed only for S31, R9 and S60 models, and only once robotBean and the
		// device id are set. The list is posted under voice_language_info; errors are dropped.
		if (robotBean != null && mDevId != null) {
			if ("S31".equals(robotBean.getMode()) || "R9".equals(robotBean.getMode()) || "S60".equals(robotBean.getMode())) {
				ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).newFileDownloadInstance(mDevId).
						getFileList(new IThingResultCallback<ArrayList<SweeperFileListInfoBean>>() {
							@Override
							public void onSuccess(ArrayList<SweeperFileListInfoBean> sweeperFileListInfoBeans) {
								LiveEventBus.get("voice_language_info", ArrayList.class).post(sweeperFileListInfoBeans);
							}

							@Override
							public void onError(String s, String s1) {
							}
						});
			}
		}
	}

	public void setVoiceLanguage(String type, String url, String fileMd5) {
		// Builds {"infoType":21027,"data":{cmd,id,downUrl,md5sum}}, hex-encodes it and writes it
		// to data point 134. Progress comes back on the same data point and is posted as
		// voice_download_progress.
		JSONObject object = new JSONObject();
		object.put("cmd", "downloadAndApply");
		object.put("id", type);
		object.put("downUrl", url);
		object.put("md5sum", fileMd5);
		JSONObject objectData = new JSONObject();
		objectData.put("infoType", 21027);
		objectData.put("data", object);
		sendCmd("134", Utils.str2Hex(objectData.toString()));
	}

	public String getCurrentVoice() {
		// Reads data point 133 from the SDK's cached device bean, so no request is sent. It
		// returns an empty string before init or before the point is reported.
		if (mDevId != null) {
			DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(mDevId);
			if (deviceBean != null) {
				Object o = deviceBean.getDps().get("133");
				if (o != null) {
					return String.valueOf(o);
				}
			}
		}
		return "";
	}

	public String getCleanStatus() {
		return devWorkSta;
	}

	/**
	 * Suction word for a 1-based level. S60 has quiet, auto, strong and max for 1 to 4; other
	 * models have silence, quiet, auto, max and mop for 1 to 5. Any other level gives an empty
	 * string.
	 */
	private String getSetSuckCmd(int level) {
		String command = "";
		if (robotBean != null && robotBean.getMode().equals("S60")) {
			switch (level) {
				case 1:
					command = "quiet";
					break;
				case 2:
					command = "auto";
					break;
				case 3:
					command = "strong";
					break;
				case 4:
					command = "max";
					break;
			}
		} else {
			switch (level) {
				case 1:
					command = "silence";
					break;
				case 2:
					command = "quiet";
					break;
				case 3:
					command = "auto";
					break;
				case 4:
					command = "max";
					break;
				case 5:
					command = "mop";
					break;
			}
		}

		return command;
	}

	private void MapDataInit() {
		// Sets up cloud storage for the device. If initCloudConfig fails, updateCloudConfig is
		// tried once. Either success continues in onTuyaCloudConfigSuccess, and a second failure
		// ends the chain silently.
		if (mDevId != null && iTuyaSweeper != null) {
			iTuyaSweeper.initCloudConfig(mDevId, new IThingCloudConfigCallback() {
				@Override
				public void onConfigSuccess(String bucket) {
					onTuyaCloudConfigSuccess(bucket);
				}

				@Override
				public void onConfigError(String code, String errorMsg) {
					if (mDevId != null && iTuyaSweeper != null) {
						iTuyaSweeper.updateCloudConfig(mDevId, new IThingCloudConfigCallback() {
							@Override
							public void onConfigSuccess(String bucket) {
								onTuyaCloudConfigSuccess(bucket);
							}

							@Override
							public void onConfigError(String code, String error) {

							}
						});
					}
				}

			});
		}
	}

	private void onTuyaCloudConfigSuccess(String bucket) {
		// First step: locate the current map file through getSweeperCurrentPath and download it
		// from the returned bucket into mapDataHandle.
		if (mDevId != null) {
			ThingHomeSdk.getSweeperInstance().getSweeperCurrentPath(mDevId, new IThingResultCallback<SweeperPathBean>() {
				@Override
				public void onSuccess(SweeperPathBean result) {

					String key = result.getMapPath();
					//通过获取到的文件路径、云存储资源的 bucket，获取地图文件
					ThingHomeSdk.getSweeperInstance().getSweeperByteData(bucket, key, new IThingByteDataListener() {
						@Override
						public void onSweeperByteData(byte[] bytes) {
							mapDataHandle(bytes);
						}

						@Override
						public void onFailure(int errorCode, String errorMsg) {

						}
					});
				}

				@Override
				public void onError(String errorCode, String errorMessage) {

				}
			});
		}
		// Second step, started without waiting for the first: open the live byte channel so later
		// maps and paths keep arriving.
		if (iTuyaSweeper != null) {
			iTuyaSweeper.startConnectSweeperByteDataChannel(new IThingSweeperByteDataListener() {
				//涂鸦云接收数据通道
				@Override
				public void onSweeperByteData(SweeperByteData sweeperByteData) {
					// Type 0 is map bytes and type 1 is path JSON already in plain text, hence the
					// false flag; other types are ignored.
					if (sweeperByteData.getType() == 0) {  //地图数据
						mapDataHandle(sweeperByteData.getData());
					} else if (sweeperByteData.getType() == 1) { //路径数据
						pathDataHandle(new String(sweeperByteData.getData()), false);
					}
				}

				@Override
				public void onFailure(int errorCode, String errorMsg) {

				}
			});
			// The plain data channel is opened with a listener that ignores every message.
			iTuyaSweeper.startConnectSweeperDataChannel(bean -> {
			});
		}

	}


	public String getmDevId() {
		return mDevId;
	}


	/**************************************** 云地图 *************************************************/


	/**
	 * 获取所有的地图数量
	 */
	public void getMapsCount() {
		// Posts the number of history entries this call returned under cloud_map_count; errors are
		// dropped.
		if (mDevId == null) return;
		ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().getSweeperMultiMapHistoryData(mDevId, 20, 0, new IThingResultCallback<SweeperHistory>() {
			@Override
			public void onSuccess(SweeperHistory result) {
				LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("cloud_map_count", result.getDatas().size()));
			}

			@Override
			public void onError(String errorCode, String errorMessage) {
			}
		});
	}

	public void deleteCloudMultiMap() {
		if (mDevId == null) {
			return;
		}
		ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().deleteAllMultiMapHistoryData(mDevId, new IThingDelHistoryCallback() {

			@Override
			public void onSuccess() {
				Log.i("cleanCloudMultiMap", "cleanCloudMultiMap");
			}

			@Override
			public void onError(String code, String error) {

			}
		});
	}

	/**
	 * 下载云地图
	 */
	public void getMaps() {
		// Downloads each map history entry and hands it to mAddCloudMapListener. The listener gets
		// (null, 0) for an empty list and (null, -1) after an error toast. Otherwise it gets one
		// call per entry that downloads and parses, carrying the total count from the response.
		if (mDevId == null) return;
		ThingOptimusSdk.getManager(IThingSweeperKitSdk.class).getSweeperInstance().getSweeperMultiMapHistoryData(mDevId, 20, 0, new IThingResultCallback<SweeperHistory>() {
			@Override
			public void onSuccess(SweeperHistory result) {
				if (mAddCloudMapListener == null) {
					return;
				}
				Log.i("zzz", "onSuccess: getMaps size: " + result.getDatas().size() + " num: " + result.getTotalCount());
				if (result.getDatas().size() == 0) {
					mAddCloudMapListener.OnAddCloudMap(null, 0);
				}
				for (int i = 0; i < result.getDatas().size(); i++) {
					SweeperHistoryBean bean = result.getDatas().get(i);
					int id = bean.getId();
					long time = bean.getTime();
					String sFile = bean.getFile();
					// Everything up to and including the first comma is dropped from the file
					// field, so "x,maps/1.bin" becomes "maps/1.bin".
					int j = sFile.indexOf(",");
					String temp = sFile.substring(0, j);
					sFile = sFile.substring(temp.length() + 1);
					String bucket = bean.getBucket();
					int mapCount = result.getTotalCount();
					// The entry time is multiplied by 1000 before it is stored in the CloudMap.
					getSweeperByteData(bucket, sFile, time * 1000L, id, mapCount);

				}
			}

			@Override
			public void onError(String errorCode, String errorMessage) {
				if (mAddCloudMapListener == null) {
					return;
				}
				LogUtil.loggerWTF(TAG, "getMaps on error ,and error code is%s ,error message is %s", errorCode, errorMessage);
				ToastUtil.showErrorMsgToast(errorMessage, errorCode);
				mAddCloudMapListener.OnAddCloudMap(null, -1);
			}
		});
	}

	/**
	 * A failed download reports (null, mapCount) to the listener; successful bytes go through
	 * CloudMapsHandle.
	 */
	private void getSweeperByteData(String bucket, String sFile, long time, int id, int mapCount) {
		ThingHomeSdk.getSweeperInstance().getSweeperByteData(bucket, sFile, new IThingByteDataListener() {
			@Override
			public void onSweeperByteData(byte[] bytes) {
				Log.i("zzz", "getSweeperByteData success");
				CloudMapsHandle(bytes, time, id, mapCount);
			}

			@Override
			public void onFailure(int errorCode, String errorMsg) {
				if (mAddCloudMapListener == null) {
					return;
				}
				mAddCloudMapListener.OnAddCloudMap(null, mapCount);
				LogUtil.loggerWTF(TAG, "getSweeperByteData on error ,and error code is%s ,error message is %s", errorCode, errorMsg);
			}
		});
	}

	private void mapDataHandle(byte[] data) {
		// Parses the bytes as JSON with a data field and renames every mapId text to mapID before
		// Gson builds the SweepMap. mAreaInfo is reattached when the map id equals the stored
		// map's. The map goes to the listener and to map_info but is not stored. JSON errors are
		// printed and the map is dropped.
		if (sweeperListener == null || data == null) return;
		String s = new String(data);
		try {
			org.json.JSONObject jsonObject = new org.json.JSONObject(s);
			String mapJson = jsonObject.getString("data");
			mapJson = mapJson.replaceAll("mapId", "mapID");
			SweepMap sweepMap = new Gson().fromJson(mapJson, SweepMap.class);

			SweepMap localMap = getMap();
			if (localMap != null) {
				if (localMap.getMapId() == sweepMap.getMapId()) {
					sweepMap.setAreaInfo(mAreaInfo);
				}
			}
			Log.i(TAG, "地图数据改变---map id is" + sweepMap.getMapId() + "  map data is  " + mapJson);
			sweeperListener.onMapData(sweepMap);
			LiveEventBus.get("map_info", SweepMap.class).post(sweepMap);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void CloudMapsHandle(byte[] data, long time, int id, int mapCount) {
		// Same parse as mapDataHandle for a downloaded history entry, wrapped with its time and id
		// in a CloudMap. No area info is attached, and a JSON error produces no listener call.
		if (mAddCloudMapListener == null || data == null) return;
		String s = new String(data);
		LogUtil.logggerD(TAG, "CloudMapsHandle   %s", s);
		try {
			org.json.JSONObject jsonObject = new org.json.JSONObject(s);
			String mapJson = jsonObject.getString("data");
			mapJson = mapJson.replaceAll("mapId", "mapID");
			Log.i("eerr", "CloudMapsHandle: " + mapJson);
			SweepMap sweepMap = new Gson().fromJson(mapJson, SweepMap.class);
			mAddCloudMapListener.OnAddCloudMap(new CloudMap(time, sweepMap, id), mapCount);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	private void CommandResultHandle(RData rData) {
		// Dispatches a decoded command result by infoType. jsonData is the pretty-printed data
		// part. The merge/split and map cases re-parse it with Gson to read operate and, on a fail
		// message, code and info. Missing listeners make those cases return early, and unknown
		// infoTypes are ignored.
		if (rData == null) {
			return;
		}
		int infoType = rData.getInfoType();
		String message = rData.getMessage();
		String jsonData = toJson(rData.getData());

		switch (infoType) {
			case 21030: {
				if (mAreaEditListener == null) {
					return;
				}
				String json = toJson(rData.getData());
				JsonObject asJsonObject = new JsonParser().parse(json).getAsJsonObject();
				String operate = asJsonObject.get("operate").getAsString();
				// Only ok and fail trigger a callback, and message must be non-null because equals
				// is called on it.
				if (message.equals("ok")) {
					if (operate.equals("merge")) {
						mAreaEditListener.OnMergeSuccess();

					} else if (operate.equals("split")) {
						mAreaEditListener.OnSplitSuccess();
					}

				} else if (rData.getMessage().equals("fail")) {

					int code = asJsonObject.get("code").getAsInt();
					String info = asJsonObject.get("info").getAsString();

					if (operate.equals("merge")) {
						mAreaEditListener.OnMergeFailed(code, info);

					} else if (operate.equals("split")) {
						mAreaEditListener.OnSplitFailed(code, info);
					}

				}
				break;
			}
			case 21004: {
				// Replaces the stored area info and attaches it to the stored map at once, so
				// later area commands and matching incoming maps use the new layout.
				mAreaInfo = new Gson().fromJson(jsonData, AreaInfo.class);
				if (mAreaInfo != null) {
					if (getMap() != null) {
						getMap().setAreaInfo(mAreaInfo);
					}
					LiveEventBus.get("auto_area_info", AreaInfo.class).post(mAreaInfo);
				}
				break;
			}
			case 21003:
				LiveEventBus.get("command_result", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("21003", message.equals("ok")));
				break;
			case 21002: {

				LiveEventBus.get("schedule_info_bean", String.class).post(toJson(rData.getData()));
				break;
			}
			case 30000: {
				// Type 30000 is acted on only when its data text contains 21003, and is then
				// reported like a 21003 result.
				if (jsonData.contains("21003")) {
					LiveEventBus.get("command_result", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("21003", message.equals("ok")));
				}
				break;
			}
			case 21031: {
				if (mMapOperateListener == null) {
					return;
				}
				String json = toJson(rData.getData());
				JsonObject asJsonObject = new JsonParser().parse(json).getAsJsonObject();

				String operate = asJsonObject.get("operate").getAsString();
				Log.i("bbb", "CommandResultHandle:  operate: " + operate);
				// ok and fail lead to the success or failure callback for setMap, delete or save;
				// other operate values are ignored.
				if (message.equals("ok")) {
					if (operate.equals("setMap")) {
						Log.i("setmap", "OnMapSetSuccess: 1111 ");

						mMapOperateListener.OnMapSetSuccess();
					} else if (operate.equals("delete")) {
						mMapOperateListener.OnMapDeleteSuccess();
					} else if (operate.equals("save")) {
						Log.i("bbb", "CommandResultHandle:  OnMapSaveSuccess: ");

						mMapOperateListener.OnMapSaveSuccess();
					}

				} else if (rData.getMessage().equals("fail")) {
					int code = asJsonObject.get("code").getAsInt();
					String info = asJsonObject.get("info").getAsString();


					if (operate.equals("setMap")) {
						mMapOperateListener.OnMapSetFailed(code, info);
					} else if (operate.equals("delete")) {
						mMapOperateListener.OnMapDeleteFailed(code, info);
					} else if (operate.equals("save")) {
						Log.i("bbb", "CommandResultHandle:  OnMapSaveFailed: " + info + "  " + code);

						mMapOperateListener.OnMapSaveFailed(code, info);
					}


				}
				break;
			}


		}

	}


	public SweepMap getMap() {
		return map;
	}

	public void setMap(SweepMap map) {
		this.map = map;
	}

	public boolean isMapEmpty() {
		// A missing map, or one whose width or height is below 2, counts as empty.
		return map == null || map.getWidth() < 2 || map.getHeight() < 2;
	}

	private String getWaterLevel(int level) {
		// Levels 1, 2 and 3 become low, mid and high; other levels give an empty string.
		String command = "";
		switch (level) {
			case 1:
				command = "low";
				break;
			case 2:
				command = "mid";
				break;
			case 3:
				command = "high";
				break;
		}
		return command;
	}

	public void onDestroy() {
		// Unregisters the device listener, destroys the device, OTA and sweeper SDK objects, stops
		// both data channels, then clears the five caller-set listeners. mDevId, mDevice,
		// robotBean, map and mAreaInfo keep their values, so init must run again to obtain fresh
		// SDK objects.
		if (mDevice != null) {
			mDevice.unRegisterDevListener();
			mDevice.onDestroy();
		}

		if (mDevId != null) {
			ThingHomeSdk.newOTAInstance(mDevId).onDestroy();
		}

		ThingHomeSdk.getSweeperInstance().stopConnectSweeperDataChannel();
		ThingHomeSdk.getSweeperInstance().stopConnectSweeperByteDataChannel();
		ThingHomeSdk.getSweeperInstance().onDestroy();

		this.sweeperListener = null;

		this.mAreaEditListener = null;

		this.mMapOperateListener = null;

		this.mAddCloudMapListener = null;

		this.mDataPointListener = null;
	}


	/**
	 * Initialization-on-demand holder: the instance is created the first time getInstance touches
	 * this class.
	 */
	private static final class LaserSweeperHolder {
		static final LaserSweeper instance = new LaserSweeper();
	}


	/**
	 * Attached to the OTA instance in init. Each callback posts an ota_upgrade event with its own
	 * key, except onStatusChanged, which does nothing.
	 */
	private IOtaListener upgradeListener = new IOtaListener() {
		@Override
		public void onSuccess(int type) {
			LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_SUCCESS, type));
		}

		@Override
		public void onFailure(int type, String code, String error) {
			LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED, error, code));
		}

		@Override
		public void onProgress(int type, int progress) {
			LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_PROGRESS, progress));
		}

		@Override
		public void onStatusChanged(int type, int status) {

		}

		@Override
		public void onTimeout(int type) {
			LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_TIME_OUT, type));
		}

		@Override
		public void onFailureWithText(int type, String code, OTAErrorMessageBean errorMsgBean) {
			LiveEventBus.get("live_data_msg_event", LiveDataMsgEvent.class).post(new LiveDataMsgEvent("ota_upgrade", LiveEventKey.OtaUpgrade.UPGRADE_FAILED_WITH_TEXT, errorMsgBean, "", code));
		}

	};
}
