/*
 * Pairs a read-only name with a click flag that starts false and changes only through setClick.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

/**
 * 不良反应选项：name 名称，click 是否被选中。
 */
public class UntowardEffect {

    private String name;
    private boolean click;

    public String getName() {
        return name;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
