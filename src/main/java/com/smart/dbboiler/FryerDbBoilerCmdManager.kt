/*
 * Turns device data-point reports for a two-pot fryer into status beans, keyed by the string
 * constants in FryerDbBoilerDp. A Map of points builds a fresh BoilerStatusBean for one pot or a
 * FryerAllStatusBean for device-wide state. A JSONObject of points updates an existing bean in
 * place, so keys missing from a partial report keep their earlier values. Every lookup goes
 * through deviceStatusParse, and each present value is cast straight to the field's type. A value
 * of another type therefore raises ClassCastException partway through, after earlier fields are
 * already written. One shared instance is reached through getInstance, and getCookReserveBean
 * builds reservation beans from the chosen pot modes.
 */
package com.smart.dbboiler

import com.alibaba.fastjson.JSONObject
import com.smart.dbboiler.bean.BoilerStatusBean
import com.smart.dbboiler.bean.CookingModeEnum
import com.smart.dbboiler.bean.CookingReserveBean
import com.smart.dbboiler.bean.FryerAllStatusBean
import com.smart.dbboiler.bean.findBoilerStatusEnumByValue
import com.smart.dbboiler.bean.getCookingModeEnum

/**
 * The constructor is private, so getInstance is the only way to obtain a manager; the class holds
 * no state of its own, so all callers share one stateless instance.
 */
class FryerDbBoilerCmdManager private constructor(){
    companion object {

        /**
         * Lazily created on the first getInstance call and only read or written while holding the
         * class-object lock.
         */
        private var mInstance: FryerDbBoilerCmdManager? = null

        /**
         * Takes the lock on every call, so two threads calling for the first time at once still
         * get the same object; the !! cannot fail because the branch just above has set the field
         * under the same lock.
         */
        fun getInstance(): FryerDbBoilerCmdManager {
            return synchronized(FryerDbBoilerCmdManager::class.java) {
                if (mInstance == null) {
                    mInstance = FryerDbBoilerCmdManager()
                }
                mInstance!!
            }
        }
    }





    /**
     * Kotlin has no checked exceptions, so this annotation only makes Java callers handle errors;
     * in practice the casts below raise ClassCastException when a point carries an unexpected
     * type.
     */
    @Throws(Exception::class)
    fun getBoilerStatusBeanFromDpMaps(type:Int,dps:Map<String, Any>):BoilerStatusBean{
        val boilerStatusBean = BoilerStatusBean()
        // Only 0 selects the pot 1 keys; any other value, such as 1, 2 or -1, falls to the pot 2
        // keys.
        if(type==0){//1号锅
            // The block runs only when the key is present with a non-null value, and inside it
            // this is the raw point value; absent keys leave the new bean's default in place.
            deviceStatusParse(FryerDbBoilerDp.START,dps)?.apply {
                boilerStatusBean.isOpen = this as Boolean
            }
            deviceStatusParse(FryerDbBoilerDp.PAUSE,dps)?.apply {
                boilerStatusBean.isStart = this as Boolean
            }
            deviceStatusParse(FryerDbBoilerDp.STATUS,dps)?.apply {
                // The raw status string is handed to the lookup unchanged; whatever it returns for
                // an unknown string is stored as is.
                boilerStatusBean.statusEnum = findBoilerStatusEnumByValue(this as String)
            }
            deviceStatusParse(FryerDbBoilerDp.MODE,dps)?.apply {
                boilerStatusBean.cookingMode = (this as String).getCookingModeEnum()
            }
            deviceStatusParse(FryerDbBoilerDp.COOK_TIME,dps)?.apply {
                boilerStatusBean.cookingTime = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.REMAIN_TIME,dps)?.apply {
                boilerStatusBean.remainTime = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.COOK_TEMPERATURE_F,dps)?.apply {
                boilerStatusBean.cookingTemper = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.TEMP_CURRENT_F,dps)?.apply {
                boilerStatusBean.tempCurrent = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.COOKWARE1,dps)?.apply {
                boilerStatusBean.cookware = this as Boolean
            }
            deviceStatusParse(FryerDbBoilerDp.FLIP1,dps)?.apply {
                boilerStatusBean.flip = this as Boolean
            }
            deviceStatusParse(FryerDbBoilerDp.APPOINTMENT_TIME,dps)?.apply {
                boilerStatusBean.appointTime = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.APPOINT_LEFT_TIME,dps)?.apply {
                boilerStatusBean.appointLeftTime = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.OPEN_INSULATION,dps)?.apply {
                boilerStatusBean.openInsulation = this as Boolean
            }
            deviceStatusParse(FryerDbBoilerDp.CANCEL_MENU1,dps)?.apply {
                boilerStatusBean.isCancelMenu = this as Boolean
            }
        }else{//2号锅
            // Pot 2 uses its own keys but fills the same bean fields, so callers can treat both
            // pots' beans alike.
            deviceStatusParse(FryerDbBoilerDp.START_2,dps)?.apply {
                boilerStatusBean.isOpen = this as Boolean
            }
            deviceStatusParse(FryerDbBoilerDp.PAUSE_2,dps)?.apply {
                boilerStatusBean.isStart = this as Boolean
            }
            deviceStatusParse(FryerDbBoilerDp.STATE_2,dps)?.apply {
                boilerStatusBean.statusEnum = findBoilerStatusEnumByValue(this as String)
            }
            deviceStatusParse(FryerDbBoilerDp.MODE_2,dps)?.apply {
                boilerStatusBean.cookingMode = (this as String).getCookingModeEnum()
            }
            deviceStatusParse(FryerDbBoilerDp.COOK_TIME_2,dps)?.apply {
                boilerStatusBean.cookingTime = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.REMAIN_TIME_2,dps)?.apply {
                boilerStatusBean.remainTime = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.COOK_TEMPERATURE_F_2,dps)?.apply {
                boilerStatusBean.cookingTemper = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.TEMP_CURRENT_F_2,dps)?.apply {
                boilerStatusBean.tempCurrent = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.COOKWARE2,dps)?.apply {
                boilerStatusBean.cookware = this as Boolean
            }
            deviceStatusParse(FryerDbBoilerDp.FLIP2,dps)?.apply {
                boilerStatusBean.flip = this as Boolean
            }
            deviceStatusParse(FryerDbBoilerDp.APPOINT_TIME_2,dps)?.apply {
                boilerStatusBean.appointTime = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.APPOINT_LEFT_TIME2,dps)?.apply {
                boilerStatusBean.appointLeftTime = this as Int
            }
            deviceStatusParse(FryerDbBoilerDp.OPEN_INSULATION_2,dps)?.apply {
                boilerStatusBean.openInsulation = this as Boolean
            }
            deviceStatusParse(FryerDbBoilerDp.CANCEL_MENU2,dps)?.apply {
                boilerStatusBean.isCancelMenu = this as Boolean
            }
        }
        // Each call returns a new bean, so a report with only a few keys yields a bean where the
        // rest are defaults, not earlier values.
        return boilerStatusBean
    }

    /**
     * Reads only the ten device-wide keys below; per-pot keys and others such as DEVICE_MODEL,
     * RECIPE1 and RECIPE2 in the same map are ignored.
     */
    fun getFryerAllStatusBeanFromDpMaps(dps:Map<String, Any>):FryerAllStatusBean{
        val fryerAllStatusBean = FryerAllStatusBean()
        deviceStatusParse(FryerDbBoilerDp.FAULT,dps)?.apply {
            fryerAllStatusBean.faultStatus = this as Int
        }

        deviceStatusParse(FryerDbBoilerDp.SWITCH,dps)?.apply {
            fryerAllStatusBean.isPower = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.START_ALL,dps)?.apply {
            fryerAllStatusBean.isAllStart = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.PAUSE_ALL,dps)?.apply {
            fryerAllStatusBean.isAllContinue = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.OPEN_LIGHT,dps)?.apply {
            fryerAllStatusBean.openLight = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.OPEN_VOICE,dps)?.apply {
            fryerAllStatusBean.openVoice = this as Boolean
        }
        // The history point is kept as the raw string; nothing here parses it.
        deviceStatusParse(FryerDbBoilerDp.HISTORY,dps)?.apply {
            fryerAllStatusBean.history = this as String
        }
        deviceStatusParse(FryerDbBoilerDp.SYNC_FINISH,dps)?.apply {
            fryerAllStatusBean.syncFinish = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.SYNC_COPY,dps)?.apply {
            fryerAllStatusBean.syncCopy = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.IS_APP_CONTROL_ALLOW,dps)?.apply {
            fryerAllStatusBean.isAppControl = this as Boolean
        }
        return fryerAllStatusBean
    }



    /**
     * Incremental counterpart of getFryerAllStatusBeanFromDpMaps over the same ten keys: it
     * mutates the caller's bean, so fields whose keys are absent from this report keep their
     * previous values. Each key writes a different field, so the order of reads changes nothing
     * unless a cast throws.
     */
    fun boilerAllStatusChange(jString: JSONObject, bean: FryerAllStatusBean){
        deviceStatusParse(FryerDbBoilerDp.FAULT,jString)?.apply {
            bean.faultStatus = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.SWITCH,jString)?.apply {
            bean.isPower = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.SYNC_FINISH,jString)?.apply {
            bean.syncFinish = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.SYNC_COPY,jString)?.apply {
            bean.syncCopy = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.START_ALL,jString)?.apply {
            bean.isAllStart = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.PAUSE_ALL,jString)?.apply {
            bean.isAllContinue = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.HISTORY,jString)?.apply {
            bean.history = this as String
        }
        deviceStatusParse(FryerDbBoilerDp.OPEN_LIGHT,jString)?.apply {
            bean.openLight = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.OPEN_VOICE,jString)?.apply {
            bean.openVoice = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.IS_APP_CONTROL_ALLOW,jString)?.apply {
            bean.isAppControl = this as Boolean
        }
    }
    /**
     * Pot 1 counterpart of the type 0 branch of getBoilerStatusBeanFromDpMaps, reading the same
     * fourteen keys but writing into an existing bean. A report holding only REMAIN_TIME, for
     * example, changes remainTime and nothing else.
     */
    fun boiler1StatusChange(jString: JSONObject, bean: BoilerStatusBean){
        deviceStatusParse(FryerDbBoilerDp.STATUS,jString)?.apply {
            bean.statusEnum = findBoilerStatusEnumByValue(this as String)
        }
        deviceStatusParse(FryerDbBoilerDp.START,jString)?.apply {
            bean.isOpen = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.PAUSE,jString)?.apply {
            bean.isStart = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.MODE,jString)?.apply {
            bean.cookingMode = (this as String).getCookingModeEnum()
        }
        deviceStatusParse(FryerDbBoilerDp.COOK_TIME,jString)?.apply {
            bean.cookingTime = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.REMAIN_TIME,jString)?.apply {
            bean.remainTime = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.COOK_TEMPERATURE_F,jString)?.apply {
            bean.cookingTemper = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.TEMP_CURRENT_F,jString)?.apply {
            bean.tempCurrent = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.COOKWARE1,jString)?.apply {
            bean.cookware = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.FLIP1,jString)?.apply {
            bean.flip = this as Boolean
        }

        deviceStatusParse(FryerDbBoilerDp.APPOINTMENT_TIME,jString)?.apply {
            bean.appointTime = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.APPOINT_LEFT_TIME,jString)?.apply {
            bean.appointLeftTime = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.OPEN_INSULATION,jString)?.apply {
            bean.openInsulation = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.CANCEL_MENU1,jString)?.apply {
            bean.isCancelMenu = this as Boolean
        }
    }
    /**
     * Pot 2 counterpart of boiler1StatusChange; it must be given the pot 2 bean, since the fields
     * it writes are the same ones the pot 1 updater writes.
     */
    fun boiler2StatusChange(jString: JSONObject, bean: BoilerStatusBean){
        deviceStatusParse(FryerDbBoilerDp.STATE_2,jString)?.apply {
            bean.statusEnum = findBoilerStatusEnumByValue(this as String)
        }
        deviceStatusParse(FryerDbBoilerDp.START_2,jString)?.apply {
            bean.isOpen = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.PAUSE_2,jString)?.apply {
            bean.isStart = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.MODE_2,jString)?.apply {
            bean.cookingMode = (this as String).getCookingModeEnum()
        }
        deviceStatusParse(FryerDbBoilerDp.COOK_TIME_2,jString)?.apply {
            bean.cookingTime = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.REMAIN_TIME_2,jString)?.apply {
            bean.remainTime = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.COOK_TEMPERATURE_F_2,jString)?.apply {
            bean.cookingTemper = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.TEMP_CURRENT_F_2,jString)?.apply {
            bean.tempCurrent = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.COOKWARE2,jString)?.apply {
            bean.cookware = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.FLIP2,jString)?.apply {
            bean.flip = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.APPOINT_TIME_2,jString)?.apply {
            bean.appointTime = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.APPOINT_LEFT_TIME2,jString)?.apply {
            bean.appointLeftTime = this as Int
        }
        deviceStatusParse(FryerDbBoilerDp.OPEN_INSULATION_2,jString)?.apply {
            bean.openInsulation = this as Boolean
        }
        deviceStatusParse(FryerDbBoilerDp.CANCEL_MENU2,jString)?.apply {
            bean.isCancelMenu = this as Boolean
        }
    }

    /**
     * Derives the reservation type from which pot modes are set: 1 for pot 1 only, 2 for pot 2
     * only, 3 for both, 0 for neither. Time defaults to 1 and insulation to false.
     */
    fun getCookReserveBean(mode1:CookingModeEnum?,mode2:CookingModeEnum?,_time:Int=1,_Insulation:Boolean=false
    ):CookingReserveBean{
        // Example: mode1 set and mode2 null gives type 1; both set gives 3. The modes are passed
        // through unchanged, so a type 0 bean carries two null modes.
        return CookingReserveBean(type = if(mode1!=null&&mode2==null){
            1
        }else if(mode1==null&&mode2!=null){
            2
        }else if(mode1!=null&&mode2!=null){
            3
        }else{
            0
        },time = _time, boilerMode1 = mode1, boilerMode2 = mode2, isInsulation = _Insulation)
    }

    /**
     * Returns null both when the key is absent and when it maps to null, so callers cannot tell
     * these apart and simply skip the field in either case.
     */
    private fun deviceStatusParse(key: String, data: JSONObject): Any? {
        if (data.containsKey(key)) {
            return data[key]
        }
        return null
    }
    /**
     * Map overload used by the two FromDpMaps builders; the JSONObject overload above serves the
     * three StatusChange updaters.
     */
    private fun deviceStatusParse(key: String, data: Map<String,Any>): Any? {
        if (data.containsKey(key)) {
            return data[key]
        }
        return null
    }
}
