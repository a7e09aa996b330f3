/*
 * Holds a pair of string ids, poll_id and choice_id, with plain getters and setters; nothing
 * validates or links them, and both start null.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

public class EvaluationParamEntity {

    private String poll_id;
    private String choice_id;

    public String getPoll_id() {
        return poll_id;
    }

    public void setPoll_id(String poll_id) {
        this.poll_id = poll_id;
    }

    public String getChoice_id() {
        return choice_id;
    }

    public void setChoice_id(String choice_id) {
        this.choice_id = choice_id;
    }
}
