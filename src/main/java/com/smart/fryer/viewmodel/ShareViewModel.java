/*
 * Holds state shared between the cooking screens: mode, time, temperature, schedule, pause, cooked
 * time, work status, page and recipe name, each in its own LiveData. queryCookMenu loads a menu
 * list from a bundled JSON asset into the cook-menu LiveData. cookMode and ovenRoastMode look up a
 * mode in that list and publish the matching CookMenu. The three Boolean triggers and the menu
 * LiveData are created lazily by their getters, so setCookTime, setCookTemperature and cookMode do
 * nothing until the matching getter has run.
 */
package com.smart.fryer.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smart.common.bean.LiveDataMsgEvent;
import com.smart.common.utils.Utils;
import com.smart.fryer.Fryer;
import com.smart.fryer.bean.CookMenu;

import java.util.List;

public class ShareViewModel extends ViewModel {

    private final MutableLiveData<LiveDataMsgEvent> cookMode = new MutableLiveData<>();
    private final MutableLiveData<LiveDataMsgEvent> bottomCommand = new MutableLiveData<>();
    private final MutableLiveData<LiveDataMsgEvent> cookTime = new MutableLiveData<>();
    private final MutableLiveData<LiveDataMsgEvent> cookTemperature = new MutableLiveData<>();
    private final MutableLiveData<LiveDataMsgEvent> remainTime = new MutableLiveData<>();
    /**
     * These stay null until their getters create them, which is what setCookTime and
     * setCookTemperature test for.
     */
    private MutableLiveData<Boolean> setCookTime;
    private MutableLiveData<Boolean> setCookTemperature;
    private MutableLiveData<Boolean> setSchedule;

    private final MutableLiveData<LiveDataMsgEvent> pauseContinue = new MutableLiveData<>();
    private final MutableLiveData<LiveDataMsgEvent> cookedTime = new MutableLiveData<>();
    private final MutableLiveData<LiveDataMsgEvent> currentWorkStatus = new MutableLiveData<>();
    private final MutableLiveData<Integer> oneStepRecipe = new MutableLiveData<>();
    private final MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    private final MutableLiveData<String> recipeName = new MutableLiveData<>();

    private MutableLiveData<List<CookMenu>> cookMenuMutableLiveData;

    /**
     * Publishes the first menu entry whose attribute equals mode, tagged "3"; nothing is posted if
     * the menu was never loaded or no entry matches.
     */
    public void cookMode(String mode) {
        if (cookMenuMutableLiveData != null) {
            List<CookMenu> value = cookMenuMutableLiveData.getValue();
            if (value != null) {
                for (CookMenu cookMenu : value) {
                    if (cookMenu.getAttribute().equals(mode)) {
                        // postValue hands the value to the main thread later, so this may run on
                        // any thread, and if two posts arrive before delivery only the last one
                        // reaches observers.
                        cookMode.postValue(new LiveDataMsgEvent("3", mode, cookMenu));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Works like cookMode but tags events "4". DIY, matched ignoring case, needs no menu entry and
     * posts a new CookMenu that carries only the given mode as its attribute.
     */
    public void ovenRoastMode(String mode) {
        if ("DIY".equalsIgnoreCase(mode)) {
            CookMenu cookMenu = new CookMenu();
            cookMenu.setAttribute(mode);
            cookMode.postValue(new LiveDataMsgEvent("4", mode, cookMenu));
        } else {
            if (cookMenuMutableLiveData != null) {
                List<CookMenu> value = cookMenuMutableLiveData.getValue();
                if (value != null) {
                    for (CookMenu cookMenu : value) {
                        if (cookMenu.getAttribute().equals(mode)) {
                            cookMode.postValue(new LiveDataMsgEvent("4", mode, cookMenu));
                            break;
                        }
                    }
                }
            }
        }
    }

    public MutableLiveData<LiveDataMsgEvent> getCurrentWorkStatus() {
        return currentWorkStatus;
    }

    public MutableLiveData<String> getRecipeName() {
        return recipeName;
    }

    public LiveData<LiveDataMsgEvent> getCookMode() {
        return cookMode;
    }

    public MutableLiveData<Boolean> getSetCookTemperature() {
        if (setCookTemperature == null) {
            setCookTemperature = new MutableLiveData<>();
        }
        return setCookTemperature;
    }

    public MutableLiveData<Boolean> getSetSchedule() {
        if (setSchedule == null) {
            setSchedule = new MutableLiveData<>();
        }
        return setSchedule;
    }

    public MutableLiveData<LiveDataMsgEvent> getBottomCommand() {
        return bottomCommand;
    }

    public void postBottomCommandTime(LiveDataMsgEvent event) {
        bottomCommand.postValue(event);
    }

    /**
     * Only fires once getSetCookTime has created the LiveData; setValue must be called on the main
     * thread.
     */
    public void setCookTime() {
        if (setCookTime == null) {
            return;
        }
        setCookTime.setValue(true);
    }

    /**
     * Same rule as setCookTime, applied to the temperature trigger.
     */
    public void setCookTemperature() {
        if (setCookTemperature == null) {
            return;
        }
        setCookTemperature.setValue(true);
    }

    public void postCookTime(LiveDataMsgEvent liveDataMsgEvent) {
        cookTime.postValue(liveDataMsgEvent);
    }

    public void postCookTemperature(LiveDataMsgEvent liveDataMsgEvent) {
        cookTemperature.postValue(liveDataMsgEvent);
    }

    public void postScheduleRemainTime(LiveDataMsgEvent liveDataMsgEvent) {
        remainTime.postValue(liveDataMsgEvent);
    }

    public void postPauseStop(LiveDataMsgEvent dataMsgEvent) {
        pauseContinue.postValue(dataMsgEvent);

    }

    public void postCookedTime(LiveDataMsgEvent dataMsgEvent) {
        cookedTime.postValue(dataMsgEvent);
    }

    public MutableLiveData<Boolean> getSetCookTime() {
        if (setCookTime == null) {
            setCookTime = new MutableLiveData<>();
        }
        return setCookTime;
    }

    public MutableLiveData<Integer> getOneStepRecipe() {
        return oneStepRecipe;
    }

    public MutableLiveData<LiveDataMsgEvent> getCookTemperature() {
        return cookTemperature;
    }

    public MutableLiveData<LiveDataMsgEvent> getCookTime() {
        return cookTime;
    }

    public MutableLiveData<LiveDataMsgEvent> getRemainTime() {
        return remainTime;
    }

    public MutableLiveData<LiveDataMsgEvent> getPauseContinue() {
        return pauseContinue;
    }

    /**
     * The menu LiveData is created lazily here. cookMode and ovenRoastMode read the field
     * directly, so they find no menu until this getter or queryCookMenu has run.
     */
    public MutableLiveData<List<CookMenu>> getCookMenuMutableLiveData() {
        if (cookMenuMutableLiveData == null) {
            cookMenuMutableLiveData = new MutableLiveData<>();
        }
        return cookMenuMutableLiveData;
    }

    public MutableLiveData<LiveDataMsgEvent> getCookedTime() {
        return cookedTime;
    }

    public MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }

    /**
     * Chooses the asset from the current device: one fixed product id gets its own menu file, and
     * any other id, or no current device, gets the default file.
     */
    public void queryCookMenu(boolean cn, Context context) {
        List<CookMenu> cookMenus;
        Gson gson = new Gson();
        // The AF700 product has its own menu file
        if (Fryer.getInstance().getCurDevice() != null
                && "lfvdq6dquwg2sdaq".equals(Fryer.getInstance().getCurDevice().getProductId())) {
            String json = Utils.getJson("cook_menu_af700.json", context);
            // The anonymous TypeToken subclass keeps the List<CookMenu> type, so Gson builds
            // CookMenu objects rather than generic maps.
            cookMenus = gson.fromJson(json, new TypeToken<List<CookMenu>>() {
            }.getType());
        } else {
            String json = Utils.getJson("cook_menu.json", context);
            cookMenus = gson.fromJson(json, new TypeToken<List<CookMenu>>() {
            }.getType());
        }
        // Goes through the getter so the LiveData exists. Because this uses setValue, it must be
        // called on the main thread, and cookMode sees the new list immediately.
        getCookMenuMutableLiveData().setValue(cookMenus);
    }
}
