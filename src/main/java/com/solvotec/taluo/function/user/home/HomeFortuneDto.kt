/*
 * Holds fortune data as nullable, mostly string fields, with nested holders for birthday details,
 * member profile and today's reading. TodayDto adds derived state: fractionList is filled only
 * when onInitFraction is called, which turns the money, love, health and work strings into scored
 * entries sorted highest first by FractionComparator.
 */
package com.solvotec.taluo.function.user.home

import com.solvotec.taluo.dto.BannerDto
import util.toIntOrDefault

data class HomeFortuneDto(
        var banner: List<BannerDto>? = null,
        var birthday: BirthdayDto? = null,
        var count: String? = null,
        var day: String? = null,
        var headpic: String? = null,
        var isSign: String? = null,
        var member: MemberDto? = null,
    var userid: String? = null,
    var todayNum: String? = null,
    var allNum: String? = null,
    var today: TodayDto? = null,
    var isfree: String? = null
) {
    data class BirthdayDto(
            var birthaddress: String? = null,
            var birthday: String? = null,
            var canlendar: String? = null,
            var constellation: String? = null,
            var headpic: String? = null,
            var nickname: String? = null,
            var sex: String? = null,
            var timezone: String? = null
    )


    data class MemberDto(
            var headpic: String? = null,
            var nickname: String? = null
    )

    data class TodayDto(
            var QFriend: String? = null,
            var all: String? = null,
            var color: String? = null,
            var date: String? = null,
            var datetime: String? = null,
            var error_code: String? = null,
            var health: String? = null,
            var love: String? = null,
            var money: String? = null,
            var name: String? = null,
            var number: String? = null,
            var resultcode: String? = null,
            var study: String? = null,
            var summary: String? = null,
            var work: String? = null
    ) {
      /**
       * Stays null until onInitFraction runs, then holds the four label and score entries.
       */
      var fractionList: List<FortuneBean.FractionBean>? = null

      fun onInitFraction() {
        var result = ArrayList<FortuneBean.FractionBean>();
        result.add(FortuneBean.FractionBean("财富", money.toIntOrDefault(0)))
        result.add(FortuneBean.FractionBean("爱情", love.toIntOrDefault(0)))
        result.add(FortuneBean.FractionBean("健康", health.toIntOrDefault(0)))
        result.add(FortuneBean.FractionBean("事业", work.toIntOrDefault(0)))
       // Assigned before sorting, but it refers to the same list object, so the in-place sort
       // below is still seen through fractionList.
       fractionList = result
        // highest score first
        if(result.size > 1){
          // For example money 70, love 90, health 60, work 80 end up ordered love, work, money,
          // health; equal scores keep insertion order because sortWith is stable.
          result.sortWith(FractionComparator())
        }
      }

    }


}
