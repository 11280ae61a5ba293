/*
 * Supplies random data for a simulated group red packet: a fixed pool of 31 users, random picks
 * from it, and a split of a total into shares that sum exactly to it. No method keeps state
 * between calls, so they can run in any order.
 */
package com.tencent.mm.ui.core.redpack

import kotlin.random.Random

object PackSources {

    private const val AVATAR_BASE_URL = "https://avatars.example/"

    const val INTERVAL = 60000L

    /**
     * Both pickers return these same instances, so changing a returned user's fields changes the
     * pool entry.
     */
    private val actUsers = arrayListOf(
        CashUser("竹烟", "https://avatars.example/beauty.jpg"),
        CashUser("如果云知道", "https://avatars.example/beauty2.jpg"),
        CashUser("湖心之火", "https://avatars.example/boat.jpg"),
        CashUser("俊霖", "https://avatars.example/book.jpg"),
        CashUser("巴黎樱", "https://avatars.example/cat.jpg"),
        CashUser("街灯下的回忆", "https://avatars.example/city.jpg"),
        CashUser("敬往事一杯酒", "https://avatars.example/cloud_river.jpg"),
        CashUser("你给我的晴天。", "https://avatars.example/dog_flower.jpg"),
        CashUser("大龙猫", "https://avatars.example/dragon_cat.jpg"),
        CashUser("落日山海,烟火星辰", "https://avatars.example/fengjing.jpg"),
        CashUser("雏菊。", "https://avatars.example/flower_hand.jpg"),
        CashUser("叶未央", "https://avatars.example/flower1.jpg"),
        CashUser("兰馨竹韵", "https://avatars.example/flower2.jpg"),
        CashUser("幸运草的夏天", "https://avatars.example/flower3.jpg"),
        CashUser("Sunflower", "https://avatars.example/girl.jpg"),
        CashUser("风约青莲", "https://avatars.example/hehua.jpg"),
        CashUser("马克西姆", "https://avatars.example/jianfei.jpg"),
        CashUser("青依小阮", "https://avatars.example/katong.jpg"),
        CashUser("喵小咪", "https://avatars.example/katong2.jpg"),
        CashUser("沉香入海", "https://avatars.example/katongboy.jpg"),
        CashUser("疯人愿", "https://avatars.example/katonglikui.jpg"),
        CashUser("Aubert", "https://avatars.example/kobe.png"),
        CashUser("努力向前", "https://avatars.example/modern_car.jpg"),
        CashUser("冰彤夜色", "https://avatars.example/night_star.jpg"),
        CashUser("除了帅我一无所有", "https://avatars.example/pengyuyan.jpg"),
        CashUser("Marilla", "https://avatars.example/short_hair.jpg"),
        CashUser("暖色少年", "https://avatars.example/shuaige.jpg"),
        CashUser("遇到", "https://avatars.example/shuaige2.jpg"),
        CashUser("清歌梦", "https://avatars.example/tiane.jpg"),
        CashUser("ChestNutt", "https://avatars.example/two_lover.jpg"),
        CashUser("向阳而生", "https://avatars.example/xiangrikui.jpg"),
    )

    /**
     * 根据金额和红包个数，随机分配每个金额，最终的钱数和总金额相同
     */
    fun getMoneys(cnt: Int, mn: Long): ArrayList<Long> {
        var count = cnt
        var money = mn
        // Requires at least one packet and at least 1 per packet; otherwise it returns an empty
        // list.
        if (cnt < 1 || mn < cnt) return arrayListOf()
        val arr = LongArray(count)// 用长整型数组存储群红包的红包金额
        // The range end is fixed from the starting count, so this runs cnt-1 times although count
        // shrinks inside.
        for (i in 0 until count - 1) {// 只遍历前 count -1 元素
            // Draws from 1 to twice the integer mean of what is left, minus 1; 10 over 2 packets
            // gives 1..9. Since money never falls below count, the bound stays at least 1 and each
            // share is at least 1.
            arr[i] = Random.nextLong(money / count * 2 - 1) + 1
            money -= arr[i]// 在上面的随机数随机抽取每个【群红包】，剩余dollor就是除了count-1的随机金额
            count--
        }
        // The last slot takes the remainder, so the total is exact: 10 over 2 with a first draw of
        // 3 leaves 7.
        arr[cnt - 1] = money
        val list = arr.toCollection(arrayListOf()) // long[] -> List<Long>
        // Keeps the remainder from always landing last.
        list.shuffle()
        return list
    }

    /**
     * 随机抽取一人（可能重复）
     */
    fun takeOneUser(): CashUser {
        val index = Random.nextInt(0, actUsers.size)
        return actUsers[index]
    }

    /**
     * 抽取指定数量玩家（无重复）
     */
    fun takeSomeUser(count: Int): ArrayList<CashUser> {
        return arrayListOf<CashUser>().apply {
            // Takes the first count of a shuffled copy; a count above 31 yields all 31.
            addAll(actUsers.shuffled().take(count))
        }
    }

    const val officer_url = "https://assets.example/head/CuteGirl.jpeg"

    const val MNG_NAME = "小丽"

    const val defurl = "https://assets.example/head/FlowerFemale.jpeg"

    const val CNT_NAME = "多多"

    const val KEY_RP_COUNT = "next_cnt"

    const val KEY_RP_MONEY = "next_mn"

    const val KEY_RP_CUR_TIME = "rpcur_time"

    const val KEY_PRE_MAX = "pre_max"

}
