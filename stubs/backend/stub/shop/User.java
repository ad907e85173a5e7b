// Stand-in shop server: one registered user, with the fields several areas read and change.
package stub.shop;

import java.math.BigDecimal;

public class User {
    public final int id;
    public final String mobile;
    public final String inviteCode;
    /** The inviter's user id, 0 for none. */
    public int pid;
    public String password;
    public String payPassword;
    public String username;
    public String nickname;
    public String avatar = "";
    /** "0" or "1", as the profile switch sends it. */
    public String gender = "0";
    public String birthday = "";
    public String hasAddress = "0";
    public String isReal = "0";
    public String realName = "";
    public String certNo = "";
    public String cardBindStatus = "0";
    // balances
    public BigDecimal money = BigDecimal.ZERO;
    public BigDecimal score = BigDecimal.ZERO;
    public BigDecimal consumerCoupon = BigDecimal.ZERO;
    public BigDecimal rewardPoint = BigDecimal.ZERO;
    public BigDecimal fhxy = BigDecimal.ZERO;
    /** Frozen change (冻结零钱), shown beside the balance. */
    public BigDecimal freezeMoney = BigDecimal.ZERO;

    User(int id, String mobile, String inviteCode) {
        this.id = id;
        this.mobile = mobile;
        this.inviteCode = inviteCode;
        this.username = mobile;
        this.nickname = "用户" + mobile.substring(mobile.length() - 4);
    }
}
