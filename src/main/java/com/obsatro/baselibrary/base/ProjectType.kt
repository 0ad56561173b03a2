package com.obsatro.baselibrary.base

/**
 * startTime is a year-month string without zero padding ("2021-7"), so text comparison won't sort
 * it by date.
 */
enum class ProjectType(val projectName: String, val packageName: String, val startTime: String, val id: Int) {
    Empty("空系统","","1970-01",0),
    EHome("示例品牌", "com.obsatro.EHome", "2018-10",1),
    Morocco("摩洛哥", "com.obsatro.USmartMorocoo", "2020-10",2),
    SouthPower("客户甲", "com.obsatro.southpower", "2020-12",3),
    Standard("标准版", "com.obsatro.GaltevelEnergy", "2021-7",4),
    GangHua("客户乙", "com.obsatro.GangHua", "2021-7", 5),
    GuoNeng("客户丙", "com.obsatro.GuoNeng", "2021-7", 6),
    ShangQi("客户丁", "com.obsatro.ShangQi", "2021-7", 7);

    companion object {
        /**
         * Stays Empty until setCurrent runs, so isGangHua and isShangQi return false before then.
         */
        private var current: ProjectType = Empty

        fun getCurrent(): ProjectType {
            return current
        }

        fun setCurrent(type: ProjectType) {
            current = type
        }

        fun isGangHua(): Boolean {
            return getCurrent() == GangHua
        }

        fun isShangQi(): Boolean {
            return getCurrent() == ShangQi
        }

        /**
         * The Standard edition logs in through the normal login screen.
         */
        fun isFirstNormalLoginProject(): Boolean {
            return getCurrent() == Standard
        }

        /**
         * The customer editions built on Standard (same start time) log in through it too.
         */
        fun isSecondNormalLoginProject(): Boolean {
            return getCurrent() == GangHua || getCurrent() == GuoNeng || getCurrent() == ShangQi
        }

        /**
         * True for the edition that runs its own push broker (SouthPower).
         */
        fun isCurrent(): Boolean {
            return getCurrent() == SouthPower
        }
    }
}
