/*
 * Lazily created singleton that tracks open activities in three lists so that a group of screens
 * can be closed together. Screens register through the addTo methods. exitSignUp, exitGuaHao and
 * exitIntelligent each finish every non-null activity in one list and then empty that list.
 * Getters return the live lists, setters replace them, and no method removes a single activity.
 */
package com.lanlerex.ihospital_patient_bdrm_new.homeApplication;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class SysActivityTool {

    private SysActivityTool() {
    }

    private static SysActivityTool instance;

    /**
     * Entries stay referenced until the matching exit method clears the list. Adding the same
     * activity twice keeps two entries, and finish is then called on it twice.
     */
    private List<Activity> sysActivityList = new LinkedList<>();
    private List<Activity> guahaoActivityList = new LinkedList<>();
    private List<Activity> intelligentTreatActicityList = new LinkedList<>();

    public List<Activity> getIntelligentTreatActicityList() {
        return this.intelligentTreatActicityList;
    }

    public void setIntelligentTreatActicityList(
            List<Activity> intelligentTreatActicityList) {
        this.intelligentTreatActicityList = intelligentTreatActicityList;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static SysActivityTool getInstance() {
        if (null == instance) {
            instance = new SysActivityTool();
        }
        return instance;
    }

    /**
     * 跟退出登录一起退出的Activity
     *
     * @param activity
     */
    public void addToSysList(Activity activity) {
        sysActivityList.add(activity);
    }

    /**
     * 挂号页面
     *
     * @param activity
     */
    public void addToGuahaoList(Activity activity) {
        guahaoActivityList.add(activity);
    }

    /**
     * 智能就医
     *
     * @param activity
     */
    public void addToIntelligentList(Activity activity) {
        intelligentTreatActicityList.add(activity);
    }

    /**
     * 退出登录
     */
    public void exitSignUp() {
        // Null entries are skipped. An exception ends the loop, is only printed, and the remaining
        // activities stay open. The list is cleared only when every finish call returns normally.
        try {
            for (Activity activity : sysActivityList) {
                if (null != activity) {
                    activity.finish();
                }
            }
            sysActivityList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void exitGuaHao() {
        try {
            // Same rules as exitSignUp: null entries are skipped, and the list is cleared only if
            // no finish call throws.
            for (Activity activity : guahaoActivityList) {
                if (null != activity) {
                    activity.finish();
                }
            }
            guahaoActivityList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void exitIntelligent() {
        try {
            // Iterates the list held at this moment, which may be one installed through
            // setIntelligentTreatActicityList.
            for (Activity activity : intelligentTreatActicityList) {
                if (null != activity) {
                    activity.finish();
                }
            }
            intelligentTreatActicityList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public List<Activity> getSysActivityList() {
        // Returns the live list, so changes the caller makes affect what exitSignUp finishes.
        return this.sysActivityList;
    }

    public void setSysActivityList(List<Activity> sysActivityList) {
        this.sysActivityList = sysActivityList;
    }

    public List<Activity> getGuahaoActivityList() {
        return this.guahaoActivityList;
    }

    public void setGuahaoActivityList(List<Activity> guahaoActivityList) {
        this.guahaoActivityList = guahaoActivityList;
    }


}
