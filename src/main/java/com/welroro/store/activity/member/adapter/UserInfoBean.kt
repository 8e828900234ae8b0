/*
 * Holds one member's profile and purchase statistics as a single mutable object, and implements
 * java.io.Serializable so that Java serialization can write and read it whole.
 */
package com.welroro.store.activity.member.adapter

import java.io.Serializable

/**
 * The first eleven properties have defaults of empty string, 0 or 0.0, but the sixteen tie
 * properties have none, so every construction must supply them, by name if earlier defaults are
 * skipped. The tie counts and pv totals are Strings, unlike consumeCt and consumePv. Equality and
 * hashCode cover all 27 vars, so mutating one changes both.
 */
data class UserInfoBean(
        //1.注册日期
        //2.姓名，昵称
        //3.电子账户
        //4.上次宣导来店日期
        //5.来店宣导次数
        //6.是否共同来店
        //7.上次消费日期
        //8.逾期末次消费日期
        //9.消费次数
        //10.消费pv
        //11.消费选领带次数（选领带人数和送领带人数的总和）
        //12.选领带1次男
        //13.上次选领带男
        //14.逾期未最后选领带男
        //15.选领带pv男
        //16.选领带件数男
        //17.选领带次数男
        //18.选领带1次女
        //19.上次选领带女
        //20.逾期未最后选领带女
        //21.选领带pv女
        //22.选领带件数女
        //23.选领带次数女
        //24.送领带人数男
        //25.选领带次数送领带男
        //26.送领带人数女
        //27.选领带次数送领带女
        var createTime:String="",
        var wxName:String="",
        var electronicAccount:Double=0.0,
        var lastCondDate:String="",
        var condDateCt:Int=0,
        var commonCond:String="",
        var lastConsume:String="",
        var ygnextConsume:String="",
        var consumeCt:Int=0,
        var consumePv:Double=0.0,
        var consumeTieCt:Int=0,
        var firstConsumeTieMan:String,
        var lastConsumeTieMan:String,
        var ygnExtConsumeTieMan:String,
        var consumeTiePvMan:String,
        var consumeTieNumMan:String,
        var consumeTieCtMan:String,
        var firstConsumeTieWoman:String,
        var lastConsumeTieWoman:String,
        var ygnExtConsumeTieWoman:String,
        var consumeTiePvWoman:String,
        var consumeTieNumWoman:String,
        var consumeTieCtWoman:String,
        var consumeTieNumManP:String,
        var consumeTieCtManP:String,
        var consumeTieNumWomanP:String,
        var consumeTieCtWomanP:String
):Serializable
