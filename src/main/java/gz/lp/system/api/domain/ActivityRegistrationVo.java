/*
 * Body for activityRegistration: the activity id plus a name and a phone.
 */
package gz.lp.system.api.domain;

import lombok.Data;

/**
 * 活动报名
 */
@Data
public class ActivityRegistrationVo {
    private Long activityId;

    private String name;

    private String phone;
}
