/*
 * Plain mutable holders for home fortune content: each nested class has an empty constructor that
 * leaves the defaults (0 or null) and a full constructor that sets every field.
 */
package com.solvotec.taluo.function.user.home

import androidx.annotation.DrawableRes

class FortuneBean {

    class TagBean {
        var img = 0

        var imgBgColor = 0

        var title: String? = null
        var content: String? = null

        constructor()

        constructor(@DrawableRes img: Int, imgBgColor: Int, title: String?, content: String?) {
            this.img = img
            this.imgBgColor = imgBgColor
            this.title = title
            this.content = content
        }
    }

    class FractionBean {
        var title: String? = null

        /**
         * Score paired with the title; it stays 0 when built with the empty constructor.
         */
        var num = 0

        constructor()

        constructor(title: String?, num: Int) {
            this.title = title
            this.num = num
        }
    }


    class ConstellationBean {
        var img = 0

        var name: String? = null

        var time: String? = null

        constructor()

        constructor(@DrawableRes img: Int, name: String?, time: String?) {
            this.img = img
            this.name = name
            this.time = time
        }
    }

    class TimeBean {
        var title: String? = null

        var time: String? = null

        constructor()

        constructor(title: String?, time: String?) {
            this.title = title
            this.time = time
        }
    }

}
