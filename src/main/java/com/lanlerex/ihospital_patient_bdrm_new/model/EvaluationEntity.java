/*
 * Models the questionnaire in three levels, Data to Items to Choices, each reached through a
 * getter; a list that was never assigned reads as null.
 */
package com.lanlerex.ihospital_patient_bdrm_new.model;

import java.util.List;

/**
 * 评价问卷：data.items 为题目，每题若干选项（choices）。
 */
public class EvaluationEntity {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Items> items;

        public List<Items> getItems() {
            return items;
        }
    }

    public static class Items {
        private String qusetion_id;
        private String question;
        private List<Choices> choices;

        public String getQusetion_id() {
            return qusetion_id;
        }

        public String getQuestion() {
            return question;
        }

        /**
         * Returns the field itself, so changes a caller makes to the list show up in this item.
         */
        public List<Choices> getChoices() {
            return choices;
        }
    }

    public static class Choices {
        private String choice_text;

        public String getChoice_text() {
            return choice_text;
        }
    }
}
