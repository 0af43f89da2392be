/*
 * Holds one user's profile, like count and coin balances as a serializable bean. Plain accessors
 * sit beside one pair of methods that converts the numeric sex code to its display text and back.
 */
package com.sellelor.poemhall.been.user;

import java.io.Serializable;

public class Account implements Serializable {
    private int id;
    private String phone;
    private String nickName;
    /**
     * Coded as 0, 1 or 2 by setSexShow; getSexShow turns the code back into display text.
     */
    private int sex; // 性别
    private String signature; //个性签名

    private int coinTotal;
    private int likeCount;
    private String avatar; // 头像

    private int vip; // 是否是会员
    private int coin; // 功币


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Maps the code to display text: 0 gives an empty string and 1 gives 男. Every other value
     * gives 女, including 2 and an out-of-range code such as 7.
     */
    public String getSexShow() {
        if (sex == 0) {
            return "";
        } else if (sex == 1) {
            return "男";
        } else {
            return "女";
        }
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Inverse of getSexShow: only the exact strings 男 and 女 set 1 and 2. Null, empty or any other
     * text resets the code to 0, so the empty display text of code 0 round-trips back to 0.
     */
    public void setSexShow(String sex) {
        if ("男".equals(sex)) {
            this.sex = 1;
        } else if ("女".equals(sex)) {
            this.sex = 2;
        } else {
            this.sex = 0;
        }
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getCoinTotal() {
        return coinTotal;
    }

    public void setCoinTotal(int coinTotal) {
        this.coinTotal = coinTotal;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    /**
     * Leaves out id and sex, so two accounts that differ only in those fields print the same.
     */
    @Override
    public String toString() {
        return "Account{" +
                "phone='" + phone + '\'' +
                ", nickName='" + nickName + '\'' +
                ", signature='" + signature + '\'' +
                ", coinTotal=" + coinTotal +
                ", likeCount=" + likeCount +
                ", avatar='" + avatar + '\'' +
                ", vip=" + vip +
                ", coin=" + coin +
                '}';
    }
}
