/*
 * Keeps a peer-to-peer session open to one sweeper device and downloads its album files into a
 * local cache directory, passing each finished file's bytes to a data callback. initP2PSDK builds
 * the file-transfer and P2P SDK objects and subscribes to network events and the process
 * lifecycle. connectDeviceByP2P registers the transfer listener and then connects.
 * startObserverSweeperDataByP2P stores the callbacks and sends an album query; the query's
 * response drives downSweeperFile. Network recovery, a return to the foreground and session status
 * changes all lead to reConnectP2P, which shares the isReconnecting, isEnterForeground,
 * isStopReconnect and reIndex flags as guards, and deInitP2PSDK tears everything down.
 */
package com.calverex.smart.sweepe.p2p.manager

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.alibaba.fastjson.JSON
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.android.base.ThingSmartSdk
import com.calverex.smart.android.base.event.NetWorkStatusEvent
import com.calverex.smart.android.base.event.NetWorkStatusEventModel
import com.calverex.smart.android.common.task.ThingExecutor
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.interior.api.IThingDevicePlugin
import com.calverex.smart.interior.api.IThingUserPlugin
import com.calverex.smart.p2p.ThingP2PSdk
import com.calverex.smart.p2p.api.IThingP2P
import com.calverex.smart.p2p.callback.IThingP2PCallback
import com.calverex.smart.p2pfiletrans.ThingP2pFileTransManager
import com.calverex.smart.p2pfiletrans.ThingP2pFileTransSDKManager
import com.calverex.smart.p2pfiletrans.api.ThingP2pFileTransInterface
import com.calverex.smart.p2pfiletrans.callback.ThingP2pFileTransListener
import com.calverex.smart.sweepe.p2p.bean.DownloadAlbumFiledBean2
import com.calverex.smart.sweepe.p2p.bean.LocalAlbumData
import com.calverex.smart.sweepe.p2p.callback.SweeperP2PCallback
import com.calverex.smart.sweepe.p2p.callback.SweeperP2PDataCallback
import com.calverex.smart.sweepe.p2p.contact.P2PErrorCode
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SweeperP2P : LifecycleObserver, NetWorkStatusEvent {
    /**
     * Set only when initP2PSDK receives a non-empty id, and read later by every reconnect trigger.
     */
    private lateinit var mDevId: String
    var mSweeperP2PCallback: SweeperP2PCallback? = null
    var mSweeperP2PDataCallback: SweeperP2PDataCallback? = null
    var mThingP2pFileTransInterface: ThingP2pFileTransInterface? = null
    var mIThingP2P: IThingP2P? = null
    /**
     * Handle from the last successful connect or reconnect, 0 until then; disConnect and
     * activeCheck both act on it.
     */
    var mHandle: Int = 0
    /**
     * Kept so a successful reconnect can restart observation with the same type; its type value
     * picks the filename filter in downSweeperFile.
     */
    var mDownloadType: DownloadType = DownloadType.P2PDownloadTypeOnce
    /**
     * Null until initP2PSDK runs and cancelled by deInitP2PSDK; reconnects, retries and
     * observation restarts all launch here.
     */
    private var scope: CoroutineScope? = null
    /**
     * Always ends with a separator, so a filename is appended directly to build a path, both for
     * the download target and in cacheFileOf.
     */
    private lateinit var sweeperCacheFile: String
    /**
     * Tracks process ON_START/ON_STOP; reConnectP2P refuses to start or continue a retry chain
     * while it is false.
     */
    private var isEnterForeground: Boolean = false
    /**
     * Blocks new reconnect triggers from network, foreground and session events, but a retry chain
     * already in reConnectP2P does not check it.
     */
    private var isStopReconnect: Boolean = false
    /**
     * Value returned by the latest connect call, later passed to connectBreak to abort a pending
     * attempt before a new one.
     */
    var traceId: String? = ""
    /**
     * Retry counter for the reconnect chain; each trigger and each successful reconnect reset it
     * to 0.
     */
    private var reIndex = 0
    /**
     * Stays true until the first ON_STOP, so the ON_START delivered when the observer is added
     * does not start a reconnect.
     */
    private var isFirstRegister = true
    @Volatile
    private var isNeedReconnect = false
    /**
     * Guard against overlapping reconnect attempts; set before the connect coroutine launches and
     * cleared in its result callback.
     */
    var isReconnecting: Boolean = false
    //缓存因 session 断开，app 在后台无法及时重连的情况
    @Volatile
    private var isSessionChange = false
    companion object {
        const val SWEEPER_P2P_TAG = "SweeperP2P"
    }

    /**
     * Must run before any other method: it sets the cache path and the transfer interface that
     * later calls check for null, and it creates scope. The SDK setup and registrations run only
     * for a non-empty devId, but scope is created either way.
     */
    fun initP2PSDK(devId: String, context: Context) {
        L.i(SWEEPER_P2P_TAG, "current Version: 5.17.0")
        // For example, an SD path of /sd gives /sd/Sweeper/Cache/map/ as the folder where
        // downloads land and where finished files are looked up.
        sweeperCacheFile = FileUtil.getSDPath(context) + File.separator + "Sweeper" + File.separator + "Cache" + File.separator + "map" + File.separator
        FileUtil.createDir(sweeperCacheFile)
        FileUtil.deleteFile(File(sweeperCacheFile))
        isReconnecting = false
        if (!TextUtils.isEmpty(devId)) {
            mDevId = devId
            ThingP2pFileTransSDKManager.getBuilder().build()
            mThingP2pFileTransInterface = ThingP2pFileTransManager.getP2pFileTransfer()
            val plugin = PluginManager.service(IThingUserPlugin::class.java)
            mIThingP2P = ThingP2PSdk.getP2P()?.apply {
                // The current user's uid is passed as is; it becomes null if the user plugin or
                // user is missing.
                init(plugin?.userInstance?.user?.uid)
            }
            ThingSmartSdk.getEventBus().register(this)
            // Lifecycle observers must be added on the main thread, so registration is posted
            // there instead of done inline.
            GlobalScope.launch(Dispatchers.Main) {
                L.i(SWEEPER_P2P_TAG, "add lifecycle Observer, at ${Thread.currentThread().name}")
                // Reset right before adding the observer because the lifecycle replays ON_START at
                // once if the process is already started.
                isFirstRegister = true
                ProcessLifecycleOwner.get().lifecycle.addObserver(this@SweeperP2P)
            }
        }
        scope = CoroutineScope(Dispatchers.Default)
    }

    /**
     * Network loss disconnects the current handle and raises isNeedReconnect; recovery reconnects
     * only if that flag was raised, a device id is set and reconnect is not stopped.
     */
    override fun onEvent(eventModel: NetWorkStatusEventModel) {
        if (eventModel.isAvailable) {
            L.i(SWEEPER_P2P_TAG, "onEvent network available")
            if (isNeedReconnect) {
                if (!TextUtils.isEmpty(mDevId) && !isStopReconnect) {
                    isNeedReconnect = false
                    // A fresh trigger gets the full retry budget of reConnectP2P.
                    reIndex = 0
                    reConnectP2P(mDevId, mSweeperP2PCallback)
                }
            }
        } else {
            mIThingP2P?.disConnect(mHandle)
            isNeedReconnect = true
            L.i(SWEEPER_P2P_TAG, "onEvent network not available")
        }
    }

    /**
     * Called when the app moves to the foreground; reconnects unless this is the first start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        L.i(SWEEPER_P2P_TAG, "OnLifecycleEvent onEnterForeground")
        isEnterForeground = true
        // After the first background, each return to the foreground resets the retry counter and
        // reconnects unless reconnect is stopped; reConnectP2P returns at once if the session is
        // still active.
        if (!isFirstRegister) {
            if (!TextUtils.isEmpty(mDevId) && !isStopReconnect) {
                reIndex = 0
                reConnectP2P(mDevId, mSweeperP2PCallback)
            }
        }
    }

    /**
     * moves to the background.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        L.i(SWEEPER_P2P_TAG, "OnLifecycleEvent onEnterBackground")
        // Clearing isFirstRegister here lets every later ON_START reconnect.
        isEnterForeground = false
        isFirstRegister = false
    }

    /**
     * 使用p2p连接设备.
     * @param devId
     * @param callback
     */
    fun connectDeviceByP2P(devId: String, callback: SweeperP2PCallback?) {
        // Blocks the calling thread for 200 ms before any check runs.
        Thread.sleep(200)
        L.i(SWEEPER_P2P_TAG, "connectDeviceByP2P")
        if (mThingP2pFileTransInterface == null) {
            callback?.onFailure(P2PErrorCode.ErrorIsNoIPC.code)
            return
        }
        if (TextUtils.isEmpty(devId)) {
            callback?.onFailure(P2PErrorCode.ErrorIsNoDevice.code)
            return
        } else {
            // The listener is registered before connectP2P so session and file events from the new
            // connection reach it; it captures devId and callback from this call.
            mThingP2pFileTransInterface!!.createP2pFileTransfer(devId, object : ThingP2pFileTransListener() {
                override fun onSessionStatusChanged(sessionId: Int, sessionStatus: Int) {
                    L.i(SWEEPER_P2P_TAG, "onSessionStatusChanged sessionId=$sessionId sessionStatus=$sessionStatus")
                    // A negative status is reported to this call's callback, yet the reconnect
                    // below runs for any status and uses the stored mSweeperP2PCallback instead.
                    if (sessionStatus < 0) {
                        callback?.onFailure(P2PErrorCode.ErrorSessionStatus.code)
                    }
                    if (isEnterForeground && !isStopReconnect) {
                        reIndex = 0
                        reConnectP2P(mDevId, mSweeperP2PCallback)
                    }else{
                        isSessionChange = true
                    }
                }

                override fun onFileFinished(event: Int, filename: String, index: Int, errCode: Int) {
                    L.i(
                        SWEEPER_P2P_TAG,
                        "onFileFinished event=$event filename=$filename index=$index errCode=$errCode"
                    )
                    // Negative errCode goes to the data callback as a failure, zero means a
                    // completed file, and positive values are ignored.
                    if (errCode < 0) {
                        mSweeperP2PDataCallback?.onFailure(errCode)
                    } else if (errCode == 0) {
                        // cacheFileOf rejects names that resolve outside the cache folder, such as
                        // "../x", and such files are skipped.
                        val file = cacheFileOf(filename) ?: return
                        if (!file.exists()) {
                            return
                        }
                        val fileType = SweeperP2pUtil.fileType(filename)
                        L.i(SWEEPER_P2P_TAG, "onFileFinished file exists, type=" + fileType)
                        // A type of -1 from SweeperP2pUtil is treated as unusable, so the file is
                        // deleted and not delivered.
                        if (fileType == -1) {
                            file.delete()
                            return
                        }
                        if (mSweeperP2PDataCallback != null) {
                            L.i(SWEEPER_P2P_TAG, "onFileFinished sweeperP2PDataCallback not null, receiveData")
                            SweeperP2pUtil.fileToByte(devId, fileType, file)?.let {
                                mSweeperP2PDataCallback?.receiveData(fileType, it)
                            } ?: kotlin.run {
                                L.w(SWEEPER_P2P_TAG, "sweeperP2PBean is null, file:$file")
                            }
                        }
                    }
                }

                override fun onFileProgress(event: Int, progress: Int, filename: String) {
                    // Logs only at multiples of 5, for example 0, 5, 10 up to 100.
                    if (progress % 5 != 0) {
                        return
                    }
                    L.i(SWEEPER_P2P_TAG, "onFileProgress event=$event progress=$progress filename=$filename")
                }

                override fun onP2pResponse(event: Int, errCode: Int, data: String?) {
                    L.i(SWEEPER_P2P_TAG, "onP2pResponse event=$event errCode=$errCode")
                    if (data == null || data.isEmpty()) {
                        L.e(SWEEPER_P2P_TAG, "onP2pResponse data is null")
                        return
                    }
                    // Parsing and the follow-up download are handed to ThingExecutor instead of
                    // running in the listener callback.
                    ThingExecutor.getInstance()
                        .submitCallerRunsPolicy(Runnable {
                            try {
                                val datas: LocalAlbumData = JSON.parseObject(data, LocalAlbumData::class.java)
                                // A positive count starts downSweeperFile with the current
                                // mDownloadType; a zero count and a parse error both report
                                // ErrorIsNoFile.
                                if (datas.count > 0) {
                                    L.i(SWEEPER_P2P_TAG, "data count > 0 continue downSweeperFile")
                                    downSweeperFile(devId, mDownloadType.type, datas, mSweeperP2PDataCallback)
                                } else {
                                    L.i(SWEEPER_P2P_TAG, "data <= 0 need requeryfile")
                                    mSweeperP2PDataCallback?.onFailure(P2PErrorCode.ErrorIsNoFile.code)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                L.i(SWEEPER_P2P_TAG, "data error need requeryfile")
                                mSweeperP2PDataCallback?.onFailure(P2PErrorCode.ErrorIsNoFile.code)
                            }
                        })
                }
            })
        }
        connectP2P(devId, callback)
    }

    /**
     * First connection only: a negative handle goes straight to the callback with no retry, and a
     * non-negative one becomes mHandle and the transfer session id.
     */
    private fun connectP2P(devId: String, callback: SweeperP2PCallback?) {
        L.i(SWEEPER_P2P_TAG, "start connect")
        traceId = mIThingP2P?.connect(
            devId,
            1,
            15000,
            object : IThingP2PCallback {
                override fun onResult(handle: Int) {
                    L.i(SWEEPER_P2P_TAG, "mIThingP2P connect=$handle")
                    if (handle < 0) {
                        callback?.onFailure(handle)
                    } else {
                        mHandle = handle
                        mThingP2pFileTransInterface?.setSessionId(handle)
                        callback?.onSuccess()
                    }
                }
            })
    }

    /**
     * Guards run in order: an active session, a reconnect already underway, then the app in the
     * background; any of them ends the call without a callback. Because retries call this method
     * again, the same guards can end a retry chain silently.
     */
    internal fun reConnectP2P(devId: String, callback: SweeperP2PCallback?) {
        L.i(SWEEPER_P2P_TAG, "reConnectP2P ===========> $devId")
        if (checkP2PActive()) {
            L.i(SWEEPER_P2P_TAG, "checkP2PActive is ok")
            return
        }
        if (isReconnecting) {
            L.i(SWEEPER_P2P_TAG, "isReconnecting do nothing $mHandle")
            return
        }
        if (!isEnterForeground){
            isReconnecting = false
            L.e(SWEEPER_P2P_TAG,"reConnectP2P is onEnterBackground")
            return
        }
        isReconnecting =true
        // Breaks any pending attempt and drops the old handle before connecting again, so two
        // connects never race for the same session.
        scope?.launch {
            if (!TextUtils.isEmpty(traceId)) {
                L.i(SWEEPER_P2P_TAG, "connectBreak=$traceId")
                mIThingP2P?.connectBreak(traceId)
            }
            L.i(SWEEPER_P2P_TAG, "disConnect=$mHandle")
            mIThingP2P?.disConnect(mHandle)
            traceId = mIThingP2P?.connect(devId,
                1,
                15000,
                object : IThingP2PCallback {
                    override fun onResult(handle: Int) {
                        L.i(SWEEPER_P2P_TAG, "mIThingP2P reConnectP2P=$handle")
                        if (handle < 0) {
                            // A failure while in the background ends the chain without calling the
                            // callback.
                            if (!isEnterForeground){
                                isReconnecting = false
                                return
                            }
                            scope?.launch {
                                delay(5000)
                                // Starting from 0, retries raise reIndex to 1 through 6, so the
                                // first failure plus six retries, about 5 s apart, run before
                                // onFailure is reported.
                                if (reIndex <= 5) {
                                    reIndex += 1
                                    L.i(SWEEPER_P2P_TAG, "start reconnect ===========> index:$reIndex")
                                    reConnectP2P(devId, callback)
                                } else {
                                    callback?.onFailure(handle)
                                }
                            }
                        } else {
                            reIndex = 0
                            mHandle = handle
                            mThingP2pFileTransInterface?.setSessionId(handle)
                            // Observation restarts only with both stored callbacks; the 500 ms
                            // wait comes before the album is queried on the new session.
                            if (null != mSweeperP2PCallback && null != mSweeperP2PDataCallback) {
                                scope?.launch {
                                    L.i(SWEEPER_P2P_TAG, "mIThingP2P  restartObserverSweeperDataByP2P=$handle, at thread:${Thread.currentThread().name}")
                                    delay(500)
                                    startObserverSweeperDataByP2P(mDevId, mDownloadType, mSweeperP2PCallback, mSweeperP2PDataCallback)
                                }
                            } else {
                                L.e(SWEEPER_P2P_TAG, "mSweeperP2PCallback or mSweeperP2PDataCallback is null")
                            }
                        }
                        // Cleared after both outcomes, and before the delayed retry above runs,
                        // so that retry is not rejected by the isReconnecting guard.
                        isReconnecting = false
                    }
                })
            L.i(SWEEPER_P2P_TAG, "reconnecting, $mHandle：$traceId")
        }
    }

    /**
     * 开启P2P命令同步
     * @param devId 设备id
     * @param downloadType 下载类型
     */
    fun startObserverSweeperDataByP2P(devId: String, downloadType: DownloadType, callback: SweeperP2PCallback?, dataCallback: SweeperP2PDataCallback?) {
        L.i(SWEEPER_P2P_TAG, "mIThingP2P startObserverSweeperDataByP2P, devId = $devId")
        if (mThingP2pFileTransInterface != null) {
            val dev = PluginManager.service(IThingDevicePlugin::class.java)?.thingSmartDeviceInstance?.getDev(devId)
            if (dev == null) {
                callback?.onFailure(P2PErrorCode.ErrorIsNoDevice.code)
            } else if (!dev.isOnline) {
                callback?.onFailure(P2PErrorCode.ErrorIsOffline.code)
            } else {
                callback?.let {
                    mSweeperP2PCallback = it
                }
                dataCallback?.let {
                    mSweeperP2PDataCallback = it
                }
                mDownloadType = downloadType
                val queryHandler = mThingP2pFileTransInterface!!.queryAlbumFile(SweeperP2pUtil.ALBUM_NAME)
                L.i(SWEEPER_P2P_TAG, "mIThingP2P queryAlbumFile, queryHandler = $queryHandler")
                callback?.onSuccess()
            }
        }
    }

    /**
     * 关闭P2P命令同步
     * @param callback 回调
     */
    fun stopObserverSweeperDataByP2P(callback: SweeperP2PCallback) {
        L.i(SWEEPER_P2P_TAG, "mITuyaP2P stopObserverSweeperDataByP2P")
        if (mThingP2pFileTransInterface == null) {
            callback.onFailure(P2PErrorCode.ErrorIsNoIPC.code)
        } else {
            mThingP2pFileTransInterface!!.cancelUpDownloadFile()
            callback.onSuccess()
        }
    }

    /**
     * 下载媒体
     * @param devId
     * @param type
     * @param datas
     */
    fun downSweeperFile(devId: String, type: Int, datas: LocalAlbumData, callback: SweeperP2PDataCallback?) {
        if (mThingP2pFileTransInterface == null) {
            callback?.onFailure(P2PErrorCode.ErrorIsNoIPC.code)
            return
        }
        L.i(SWEEPER_P2P_TAG, "start down Sweeper File, devId=$devId")
        val items: MutableList<String> = ArrayList()
        val dataItems = datas.items
        if (dataItems == null || dataItems.size == 0) {
            return
        }
        for (bean in dataItems) {
            if (TextUtils.isEmpty(bean.filename)) {
                continue
            }
            val file = cacheFileOf(bean.filename!!) ?: continue
            if (file.exists()) {
                file.delete()
            }
            when (type) {
                0 -> {
                    bean.filename?.let {
                        if (!it.endsWith(".stream")) {
                            items.add(it)
                        }
                    }
                }
                1 -> {
                    if (bean.filename!!.endsWith(".stream")) {
                        items.add(bean.filename!!)
                    }
                }
            }
        }
        // No download request is made when the filter leaves nothing.
        if (items.size > 0) {
            mThingP2pFileTransInterface!!.startDownloadFiles(SweeperP2pUtil.ALBUM_NAME, sweeperCacheFile, JSON.toJSONString(DownloadAlbumFiledBean2(items)))
        }
    }

    /**
     * 反初始化P2PSDK
     */
    fun deInitP2PSDK(devId: String) {
        if (mThingP2pFileTransInterface == null) {
            return
        }
        L.i(SWEEPER_P2P_TAG, "deInitP2PSDK")
        scope?.cancel()
        ThingSmartSdk.getEventBus().unregister(this)
        GlobalScope.launch(Dispatchers.Main) {
            L.i(SWEEPER_P2P_TAG, "remove lifecycle Observer, at ${Thread.currentThread().name}")
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this@SweeperP2P)
        }
        // Aborts a connect attempt that may still be pending, before the transfer and handle are
        // destroyed.
        if (!TextUtils.isEmpty(traceId)) {
            L.i(SWEEPER_P2P_TAG, "deInitP2PSDK traceId=${traceId}")
            mIThingP2P?.connectBreak(traceId)
        }
        mThingP2pFileTransInterface!!.destroyP2pFileTransfer()
        mIThingP2P?.disConnect(mHandle)
        mIThingP2P?.deInit()

        mThingP2pFileTransInterface = null
        mSweeperP2PCallback = null
        mSweeperP2PDataCallback = null
        ThingP2pFileTransSDKManager.getP2pFileTransSDK().deInitP2pFileTransSDK()
    }

    /**
     * A non-negative activeCheck result for the current handle counts as active; reConnectP2P uses
     * this to skip work.
     */
    fun checkP2PActive(): Boolean {
        return mIThingP2P?.activeCheck(mHandle)!! >= 0
    }

    /**
     * Compares canonical paths, which resolve "..", so a name cannot escape the cache folder. The
     * added separator keeps a sibling folder such as ".../map2" from passing as inside ".../map".
     * Any error during resolution yields null.
     */
    private fun cacheFileOf(filename: String): File? {
        val file = File(sweeperCacheFile + filename)
        return try {
            val basePath = File(sweeperCacheFile).canonicalPath
            if (file.canonicalPath.startsWith(basePath + File.separator)) file else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only affects new triggers; see isStopReconnect.
     */
    fun stopReconnect(isStopReconnect: Boolean) {
        this.isStopReconnect = isStopReconnect
    }

}
