/*
 * Response that pairs a list of Achievement items with one DohInfo value. Neither field is
 * initialized, so both getters return null until set. getAchievements therefore gives null rather
 * than an empty list.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.Achievement;
import com.dorderio.android.data.model.DohInfo;

import java.util.List;

public class ComplianceResponse {

    private List<Achievement> achievements;
    private DohInfo dohInfo;

    public List<Achievement> getAchievements() {
        return achievements;
    }

    public DohInfo getDohInfo() {
        return dohInfo;
    }

    public void setAchievements(List<Achievement> achievements) {
        this.achievements = achievements;
    }

    public void setDohInfo(DohInfo dohInfo) {
        this.dohInfo = dohInfo;
    }
}
