/*
 * Keeps one device timer under a fixed task name as the dishwasher's reservation and converts it
 * to and from ReserveBean. getTimerList reads that task's timers, reports the first and deletes
 * any others. When none exist, it adds a disabled default timer and reads the list again after a
 * short pause. changeTimer writes a ReserveBean back onto its timerId and, if that fails, calls
 * getTimerList so the callback gets the stored timer. Both build the same action JSON (a dps map
 * with the switch, start and work-mode values, plus a time string), which timerToReserve parses
 * back.
 */
package com.smart.dishwasher.util

import android.util.Log

import com.google.gson.Gson
import com.smart.dishwasher.bean.ReserveBean
import com.smart.dishwasher.impl.DishwasherDP
import com.smart.dishwasher.impl.ReserveCB
import com.smart.dishwasher.impl.WorkMode
import com.calverex.smart.android.device.builder.ThingTimerBuilder
import com.calverex.smart.android.device.enums.TimerDeviceTypeEnum
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.constant.TimerUpdateEnum
import com.calverex.smart.sdk.api.IResultCallback
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.sdk.bean.Timer
import com.calverex.smart.sdk.bean.TimerTask

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object ReserveUtil {

    // There will have one
    private const val taskName = "task01"

    /**
     * The callback runs only when at least one timer is found; SDK errors, a failed add and a
     * failed delete never reach it.
     */
    fun getTimerList(devId: String, callback: ReserveCB) {


        ThingHomeSdk.getTimerInstance().getTimerList(
            taskName,
            devId,
            TimerDeviceTypeEnum.DEVICE,
            object : IThingDataCallback<TimerTask> {
                override fun onSuccess(tTimerTask: TimerTask?) {

                    if (tTimerTask?.timerList != null && tTimerTask.timerList.size == 1) {
                        callback.callback(timerToReserve(tTimerTask.timerList.first()))
                    } else if (tTimerTask?.timerList != null && tTimerTask.timerList.isNotEmpty()) {
                        callback.callback(timerToReserve(tTimerTask.timerList.first()))
                        if (tTimerTask.timerList.size > 1) {
                            // Only the first timer is kept. For timers A, B and C, A is reported
                            // and the ids of B and C are sent for deletion; the outcome of the
                            // delete is ignored.
                            val ids = tTimerTask.timerList.map { it.timerId }
                                .subList(1, tTimerTask.timerList.size)

                            ThingHomeSdk.getTimerInstance().updateTimerStatus(devId,TimerDeviceTypeEnum.DEVICE,ids,TimerUpdateEnum.DELETE,object :IResultCallback{
                                override fun onError(code: String?, error: String?) {
                                }

                                override fun onSuccess() {
                                }
                            })

                        }
                    } else {
                        // No timer exists yet, so a default one is built in standard mode at
                        // 12:00.
                        val map = HashMap<String, Any>()
                        val dps = HashMap<String, Any>(0)
                        dps[DishwasherDP.work_mode.dpID] = WorkMode.standard.dpValue
                        dps[DishwasherDP.switchEnable.dpID] = true
                        dps[DishwasherDP.startEnable.dpID] = true
                        map["dps"] = dps
                        map["time"] = "12:00"
                        // Status 0 creates the timer disabled, which timerToReserve later reads as
                        // isEnable false; loops is seven zeros.
                        val bean = ThingTimerBuilder.Builder()
                            .taskName(taskName)
                            .devId(devId)
                            .loops("0000000")
                            .actions(Gson().toJson(map))
                            .status(0)
                            .appPush(true)
                            .deviceType(TimerDeviceTypeEnum.DEVICE)
                            .build()

                        ThingHomeSdk.getTimerInstance().addTimer(bean, object : IResultCallback {
                            override fun onError(code: String?, error: String?) {

                            }

                            override fun onSuccess() {
                                // runBlocking waits for the launched coroutine, so the 300 ms
                                // pause and the repeated lookup run on the thread that delivered
                                // onSuccess before it returns.
                                runBlocking {
                                    launch {
                                        delay(300L)
                                        getTimerList(devId,callback)
                                    }
                                }

                            }
                        })
                    }


                }

                override fun onError(errorCode: String?, errorMessage: String?) {
                    // The callback is not called on a failed read; only this log line records it.
                    Log.d("Dana", "fail: " + errorMessage)
                }
            })
    }

    /**
     * Overwrites the existing timer selected by bean.timerId. The bean's isEnable becomes status 1
     * or 0. If the update fails, the saved timer is read again and handed to the callback.
     */
    fun changeTimer(bean: ReserveBean,devId: String, callback: ReserveCB){
        val map = HashMap<String, Any>()
        val dps = HashMap<String, Any>(0)
        dps[DishwasherDP.switchEnable.dpID] = true
        // The mode is stored under the work mode dp id, the same key timerToReserve reads back.
        dps[DishwasherDP.work_mode.dpID] = bean.workMode.dpValue
        dps[DishwasherDP.startEnable.dpID] = true
        map["dps"] = dps
        map["time"] = bean.startingTime
        val timerBean = ThingTimerBuilder.Builder()
            .taskName(taskName)
            .timerId(bean.timerId.toLong())
            .devId(devId)
            .loops(bean.loop)
            .actions(Gson().toJson(map))
            .status(if (bean.isEnable) 1 else 0)
            .appPush(true)
            .deviceType(TimerDeviceTypeEnum.DEVICE)
            .build()

        ThingHomeSdk.getTimerInstance().updateTimer(timerBean,object : IResultCallback {
            override fun onError(code: String?, error: String?) {
                getTimerList(devId, callback)
            }

            // Nothing is reported on success.
            override fun onSuccess() {

            }
        })
    }

    /**
     * Status 1 maps to enabled and any other status to disabled; time, loops and timerId are
     * copied as they are.
     */
    private fun timerToReserve(timer: Timer):ReserveBean{

            // The timer value is JSON, and the work mode is read by its dp id. If that key is
            // missing, workModeValue becomes "null".
            val map = Gson().fromJson(timer.value, HashMap::class.java)
            // Gson reads JSON numbers in an untyped map as Double, so a numeric value 2 would
            // become the string "2.0" passed to WorkMode.getFromDpValue.
            val workModeValue = map[DishwasherDP.work_mode.dpID].toString()


            return ReserveBean(
                timer.status == 1,
                timer.time,
                WorkMode.getFromDpValue(workModeValue),
                timer.loops,
                timer.timerId
            )

    }
}
