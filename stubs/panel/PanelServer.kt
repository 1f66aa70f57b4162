// Stands in for the panel server: its API, the control file, the Clash subscription and the release download, served from stubs/panel/.
package panel

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID

typealias M = MutableMap<String, Any?>

private const val API = "/api/v1"
private const val GB = 1073741824L
private val months = mapOf(
    "month_price" to 1L, "quarter_price" to 3L, "half_year_price" to 6L, "year_price" to 12L,
    "two_year_price" to 24L, "three_year_price" to 36L, "onetime_price" to 0L, "reset_price" to 0L,
)

private class Fail(val code: Int, msg: String, val field: String? = null) : Exception(msg)

private fun bad(msg: String, field: String? = null): Nothing = throw Fail(422, msg, field)
private fun Any?.n(): Long? = this?.toString()?.toDoubleOrNull()?.toLong()
private fun M.n(k: String) = this[k].n()
private fun M.z(k: String) = n(k) ?: 0L
private fun M.s(k: String) = this[k]?.toString()?.takeIf { it.isNotEmpty() }
private fun now() = System.currentTimeMillis() / 1000
private fun ok(data: Any?) = mapOf("data" to data)
private fun random(len: Int, chars: String) = (1..len).map { chars.random() }.joinToString("")

class PanelServer private constructor(private val http: HttpServer) {
    val baseUrl = "http://127.0.0.1:${http.address.port}/"
    private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create()

    /** The store: every table of the seed file, changed in place by the requests. */
    val db: M = HashMap()

    /** Reloads the seed and signs the current account out. */
    @Suppress("UNCHECKED_CAST")
    fun reset() {
        db.clear()
        db.putAll(gson.fromJson(
            seed.readText().replace("{base}", baseUrl), Map::class.java
        ) as M)
        emailCodes.clear()
        current = null
    }

    private val seed get() = File(System.getProperty("panel.seed", "stubs/panel/seed.json"))

    /** Email verification codes sent (the panel would mail them), by address. */
    val emailCodes = mutableMapOf<String, String>()
    private var current: M? = null

    init {
        reset()
        http.createContext("/") { handle(it) }
        http.start()
    }

    fun stop() = http.stop(0)

    @Suppress("UNCHECKED_CAST")
    private fun t(k: String) = db.getOrPut(k) { ArrayList<M>() } as MutableList<M>
    @Suppress("UNCHECKED_CAST")
    private fun cfg(k: String) = db[k] as M
    private fun mine(k: String, u: M, key: String = "user_id") = t(k).filter { it.n(key) == u.n("id") }
    private fun add(k: String, m: M): M = m.apply {
        this["id"] = (t(k).maxOfOrNull { it.z("id") } ?: 0L) + 1
        putIfAbsent("created_at", now()); this["updated_at"] = now()
        t(k).add(this)
    }

    private fun handle(x: HttpExchange) {
        var code = 200
        val out = try {
            val body = x.requestBody.readBytes().toString(Charsets.UTF_8)
            @Suppress("UNCHECKED_CAST")
            val a = runCatching { gson.fromJson(body, Map::class.java) as M }.getOrNull() ?: mutableMapOf()
            x.requestURI.rawQuery?.split("&")?.forEach {
                a.putIfAbsent(URLDecoder.decode(it.substringBefore("="), "UTF-8"), URLDecoder.decode(it.substringAfter("=", ""), "UTF-8"))
            }
            route(x.requestURI.path.replace(Regex("/+"), "/"), a)
        } catch (f: Fail) {
            code = f.code
            mapOf("message" to f.message, "errors" to f.field?.let { mapOf(it to listOf(f.message)) })
        } catch (e: Exception) {
            code = 500
            mapOf("message" to e.toString())
        }
        val bytes = (out as? ByteArray) ?: ((out as? String) ?: gson.toJson(out)).toByteArray()
        x.responseHeaders.add("Content-Type", when (out) {
            is ByteArray -> "application/vnd.android.package-archive"
            is String -> "text/plain; charset=utf-8"
            else -> "application/json"
        })
        x.sendResponseHeaders(code, bytes.size.toLong())
        x.responseBody.use { it.write(bytes) }
    }

    private fun route(p: String, a: M): Any = when (p) {
        "/android.txt" -> mapOf(
            "api" to listOf(Base64.getEncoder().encodeToString(baseUrl.trimEnd('/').toByteArray())),
            "path" to API, "subPath" to "$API/client/subscribe?token=", "release" to db["release"],
        )
        "/download/app.apk" -> File(seed.parentFile, "app.apk").readBytes()
        "$API/guest/comm/config" -> ok(db["guest_config"])
        "$API/moetor/config" -> ok(db["app_config"])
        "$API/passport/comm/sendEmailVerify" -> {
            val email = email(a)
            emailCodes[email] = random(6, "0123456789").also { println("[panel] email code for $email: $it") }
            ok(true)
        }
        "$API/passport/auth/register" -> register(a)
        "$API/passport/auth/login" -> {
            val email = email(a)
            val u = t("users").find { it.s("email").equals(email, true) && it.s("password") == a.s("password") }
                ?: bad("Incorrect email or password", "password")
            u["last_login_at"] = now()
            ok(sign(u))
        }
        "$API/passport/auth/forget" -> {
            val email = email(a)
            val u = t("users").find { it.s("email").equals(email, true) } ?: bad("This email is not registered in the system", "email")
            code(email, a)
            u["password"] = password(a, "password")
            ok(true)
        }
        "$API/client/subscribe" -> clash(byToken(a))
        "$API/client/app/getVersion" -> ok(db["version"].also { byToken(a) })
        "$API/user/order/checkout" -> checkout(a, me())
        else -> when {
            p.startsWith("/pay/") -> pay(p.removePrefix("/pay/"))
            p.startsWith("$API/user/") -> user(p.removePrefix("$API/user"), a, me())
            else -> throw Fail(404, "Not found")
        }
    }

    // Every /user/ route and checkout act on whichever account last signed in through sign(),
    // whatever token or auth data the request carries. This stub never reads back the random
    // auth_data that sign() returns. A real panel would instead identify the caller from that auth
    // data on each request.
    private fun me() = current ?: throw Fail(403, "Not logged in or login expired")

    private fun email(a: M) = a.s("email")?.trim()?.takeIf { Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it) }
        ?: bad("The email format is incorrect", "email")

    private fun password(a: M, k: String) = a.s(k)?.takeIf { it.length >= 8 } ?: bad("The password must be at least 8 characters", k)

    private fun code(email: String, a: M) {
        if (a.s("email_code") == null || emailCodes[email] != a.s("email_code")) bad("Incorrect email verification code", "email_code")
        emailCodes.remove(email)
    }

    private fun sign(u: M): Any {
        current = u
        return mapOf("token" to u["token"], "auth_data" to random(32, "0123456789abcdef"), "is_admin" to false)
    }

    private fun byToken(a: M) = t("users").find { a.s("token") != null && it.s("token") == a.s("token") } ?: throw Fail(403, "Token is error")

    private fun register(a: M): Any {
        val c = cfg("guest_config")
        val email = email(a)
        val pw = password(a, "password")
        (c["email_whitelist_suffix"] as? List<*>)?.let {
            if (email.substringAfter('@') !in it) bad("Email suffix is not in the Whitelist", "email")
        }
        val invite = t("invite_codes").find { a.s("invite_code") != null && it.s("code") == a.s("invite_code") && it.z("status") == 0L }
        if (c.z("is_invite_force") == 1L && invite == null) bad("Invalid invitation code", "invite_code")
        if (t("users").any { it.s("email").equals(email, true) }) bad("Email already exists", "email")
        if (c.z("is_email_verify") == 1L) code(email, a)
        return ok(sign(add("users", mutableMapOf(
            "email" to email, "password" to pw, "token" to UUID.randomUUID().toString().replace("-", ""),
            "uuid" to UUID.randomUUID().toString(), "balance" to 0L, "commission_balance" to 0L, "transfer_enable" to 0L,
            "u" to 0L, "d" to 0L, "remind_expire" to 1L, "remind_traffic" to 1L, "invite_user_id" to invite?.n("user_id"), "last_login_at" to now(),
        ))))
    }

    private fun plan(id: Long?) = t("plans").find { it.n("id") == id } ?: bad("Subscription plan does not exist")
    private fun valid(u: M) = u.n("plan_id") != null && (u.n("expired_at") ?: Long.MAX_VALUE) > now()
    private fun withPlan(o: M) = o + ("plan" to plan(o.n("plan_id")))
    private fun order(a: M, u: M) = mine("orders", u).find { it.s("trade_no") == a.s("trade_no") } ?: bad("Order does not exist")
    private fun ticket(a: M, u: M) = mine("tickets", u).find { it.n("id") == a.n("id") } ?: bad("Ticket does not exist")

    private fun newTicket(u: M, subject: String, level: Long, message: String): Boolean {
        val tk = add("tickets", mutableMapOf("user_id" to u["id"], "subject" to subject, "level" to level, "status" to 0L, "reply_status" to 1L))
        add("ticket_messages", mutableMapOf("user_id" to u["id"], "ticket_id" to tk["id"], "message" to message))
        return true
    }

    private fun user(p: String, a: M, u: M): Any = ok(when (p) {
        "/info" -> u - "password"
        "/changePassword" -> {
            val old = a.s("old_password") ?: bad("The old password field is required", "old_password")
            val new = password(a, "new_password")
            if (old != u["password"]) bad("The old password is wrong", "old_password")
            u["password"] = new
            true
        }
        "/update" -> {
            listOf("remind_expire", "remind_traffic").forEach { k -> a.n(k)?.let { u[k] = it } }
            true
        }
        "/comm/config" -> db["user_config"]
        "/getSubscribe" -> u.filterKeys { it in listOf("plan_id", "token", "expired_at", "u", "d", "transfer_enable", "email", "uuid") } + mapOf(
            "plan" to u.n("plan_id")?.let { plan(it) },
            "subscribe_url" to "${baseUrl}api/v1/client/subscribe?token=${u["token"]}",
            "reset_day" to if (u.n("plan_id") == null || u["expired_at"] == null) null
            else LocalDate.now(ZoneOffset.UTC).let { ChronoUnit.DAYS.between(it, it.withDayOfMonth(1).plusMonths(1)) },
        )
        "/plan/fetch" -> a.n("id")?.let { plan(it) } ?: t("plans").filter { it.z("show") == 1L }.sortedBy { it.z("sort") }
        "/coupon/check" -> coupon(a.s("code"), a.n("plan_id"), u)
        "/order/save" -> saveOrder(a, u)
        "/order/getPaymentMethod" -> t("payments").filter { it["enable"] == true }
        "/order/check" -> order(a, u)["status"]
        "/order/detail" -> withPlan(order(a, u))
        "/order/fetch" -> mine("orders", u).sortedByDescending { it.z("id") }.map(::withPlan)
        "/order/cancel" -> {
            val o = order(a, u)
            if (o.z("status") != 0L) bad("You can only cancel pending orders")
            o["status"] = 2L
            u["balance"] = u.z("balance") + o.z("balance_amount")
            true
        }
        "/invite/fetch" -> mapOf(
            "codes" to mine("invite_codes", u).filter { it.z("status") == 0L },
            "stat" to listOf(
                mine("users", u, "invite_user_id").size.toLong(),
                mine("commission_logs", u, "invite_user_id").sumOf { it.z("get_amount") },
                0L, // commissions are credited when the invitee pays, so none stay pending
                u.n("commission_rate") ?: cfg("settings").z("invite_commission"),
                u.z("commission_balance"),
            ),
        )
        "/invite/details" -> mine("commission_logs", u, "invite_user_id").sortedByDescending { it.z("id") }.take((a.n("page_size") ?: 10L).toInt())
        "/invite/save" -> {
            if (mine("invite_codes", u).count { it.z("status") == 0L } >= cfg("settings").z("invite_gen_limit")) bad("The maximum number of creations has been reached")
            add("invite_codes", mutableMapOf("user_id" to u["id"], "code" to random(8, "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789"), "status" to 0L, "pv" to 0L))
            true
        }
        "/ticket/withdraw" -> {
            val c = cfg("user_config")
            if (c.z("withdraw_close") == 1L) bad("User-initiated withdrawal is not enabled")
            val method = a.s("withdraw_method")
            if (method == null || (c["withdraw_methods"] as List<*>).none { it == method }) bad("Unsupported withdrawal method", "withdraw_method")
            val account = a.s("withdraw_account") ?: bad("The withdrawal account is required", "withdraw_account")
            val limit = cfg("settings").z("commission_withdraw_limit")
            if (u.z("commission_balance") < limit * 100) bad("The current required minimum withdrawal commission is $limit")
            newTicket(u, "[Commission Withdrawal Request] This ticket is opened by the system", 2L,
                "Withdrawal method: $method\r\nWithdrawal account: $account\r\nAmount: ${u.z("commission_balance") / 100.0}")
        }
        "/transfer" -> {
            val amount = a.n("transfer_amount")?.takeIf { it > 0 } ?: bad("The transfer amount parameter is wrong", "transfer_amount")
            if (amount > u.z("commission_balance")) bad("Insufficient commission balance", "transfer_amount")
            u["commission_balance"] = u.z("commission_balance") - amount
            u["balance"] = u.z("balance") + amount
            true
        }
        "/ticket/fetch" -> a.n("id")?.let {
            val tk = ticket(a, u)
            tk + ("message" to t("ticket_messages").filter { m -> m.n("ticket_id") == tk.n("id") }.map { m -> m + ("is_me" to (m.n("user_id") == u.n("id"))) })
        } ?: mine("tickets", u).sortedByDescending { it.z("id") }
        "/ticket/save" -> {
            val subject = a.s("subject") ?: bad("Ticket subject cannot be empty", "subject")
            val message = a.s("message") ?: bad("Message cannot be empty", "message")
            if (mine("tickets", u).any { it.z("status") == 0L }) bad("There are other unresolved tickets")
            newTicket(u, subject, a.z("level"), message)
        }
        "/ticket/reply" -> {
            val tk = ticket(a, u)
            if (tk.z("status") == 1L) bad("The ticket is closed and cannot be replied")
            add("ticket_messages", mutableMapOf("user_id" to u["id"], "ticket_id" to tk["id"], "message" to (a.s("message") ?: bad("Message cannot be empty", "message"))))
            tk["reply_status"] = 1L
            tk["updated_at"] = now()
            true
        }
        "/ticket/close" -> {
            ticket(a, u).apply { this["status"] = 1L; this["updated_at"] = now() }
            true
        }
        "/getStat" -> listOf(
            mine("orders", u).count { it.z("status") == 0L },
            mine("tickets", u).count { it.z("status") == 0L },
            mine("users", u, "invite_user_id").size,
        )
        "/stat/getTrafficLog" -> mine("traffic_logs", u).sortedByDescending { it.z("record_at") }
        "/notice/fetch" -> t("notices").filter { it["show"] == true }.sortedByDescending { it.z("created_at") }
        else -> throw Fail(404, "Not found")
    })

    private fun coupon(code: String?, planId: Long?, u: M): M {
        val c = t("coupons").find { code != null && it.s("code") == code } ?: bad("Invalid coupon", "code")
        if (c.n("limit_use")?.let { it <= 0 } == true) bad("This coupon is no longer available")
        if (c.z("started_at") > now()) bad("This coupon has not yet started")
        if ((c.n("ended_at") ?: Long.MAX_VALUE) < now()) bad("This coupon has expired")
        (c["limit_plan_ids"] as? List<*>)?.let { ids -> if (ids.none { it.n() == planId }) bad("The coupon code cannot be used for this subscription") }
        c.n("limit_use_with_user")?.let { lim ->
            if (mine("orders", u).count { it.n("coupon_id") == c.n("id") && it.z("status") !in listOf(0L, 2L) } >= lim) bad("The coupon can only be used $lim per person")
        }
        return c
    }

    private fun saveOrder(a: M, u: M): Any? {
        val plan = plan(a.n("plan_id") ?: bad("The plan id field is required", "plan_id"))
        val period = a.s("period")?.takeIf { it in months } ?: bad("Wrong subscription period", "period")
        if (mine("orders", u).any { it.z("status") == 0L }) bad("You have an unpaid or pending order, please try again later or cancel it")
        var total = plan.n(period) ?: bad("This payment period cannot be purchased, please choose another period")
        val same = u.n("plan_id") == plan.n("id") && valid(u)
        val type = when {
            period == "reset_price" -> if (same) 4L else bad("Subscription has expired or no active subscription, unable to purchase Data Reset Package")
            same -> 2L
            valid(u) -> 3L
            else -> 1L
        }
        if (plan.z("show") != 1L && u.n("plan_id") != plan.n("id")) bad("This subscription has been sold out, please choose another subscription")
        if (type == 2L && plan.z("renew") == 0L) bad("This subscription cannot be renewed, please change to another subscription")
        val coupon = a.s("coupon_code")?.let { coupon(it, plan.n("id"), u) }
        (coupon?.get("limit_period") as? List<*>)?.let { if (period !in it) bad("The coupon code cannot be used for this period") }
        val discount = coupon?.let { c -> minOf(total, if (c.z("type") == 2L) total * c.z("value") / 100 else c.z("value")) } ?: 0L
        coupon?.n("limit_use")?.let { coupon["limit_use"] = it - 1 }
        total -= discount
        val fromBalance = minOf(total, u.z("balance"))
        u["balance"] = u.z("balance") - fromBalance
        return add("orders", mutableMapOf(
            "user_id" to u["id"], "plan_id" to plan["id"], "period" to period, "type" to type, "coupon_id" to coupon?.get("id"),
            "trade_no" to "${System.currentTimeMillis()}${random(8, "0123456789")}", "total_amount" to total - fromBalance,
            "discount_amount" to discount, "balance_amount" to fromBalance, "status" to 0L, "commission_status" to 0L, "commission_balance" to 0L,
        ))["trade_no"]
    }

    private fun checkout(a: M, u: M): Any {
        val o = order(a, u).takeIf { it.z("status") == 0L } ?: bad("Order does not exist or has been paid")
        if (o.z("total_amount") <= 0L) {
            open(o)
            return mapOf("type" to -1, "data" to true)
        }
        val pay = t("payments").find { it["enable"] == true && it.n("id") == a.n("method") } ?: bad("Payment method is not available")
        o["payment_id"] = pay["id"]
        o["handling_amount"] = o.z("total_amount") * pay.z("handling_fee_percent") / 100 + pay.z("handling_fee_fixed")
        return mapOf("type" to 1, "data" to "${baseUrl}pay/${o["trade_no"]}")
    }

    /** The payment page: paying here is what the gateway's notification does to the order. */
    private fun pay(tradeNo: String): String {
        val o = t("orders").find { it.s("trade_no") == tradeNo && it.z("status") == 0L } ?: throw Fail(404, "Order does not exist or has been paid")
        open(o)
        return "Order $tradeNo paid"
    }

    private fun open(o: M) {
        val u = t("users").first { it.n("id") == o.n("user_id") }
        val plan = plan(o.n("plan_id"))
        val period = o.s("period")!!
        if (o.z("type") != 2L) { u["u"] = 0L; u["d"] = 0L }
        if (period != "reset_price") {
            val from = if (o.z("type") == 2L) maxOf(now(), u.n("expired_at") ?: now()) else now()
            u["plan_id"] = plan["id"]
            u["group_id"] = plan["group_id"]
            u["transfer_enable"] = plan.z("transfer_enable") * GB
            u["expired_at"] = if (period == "onetime_price") null
            else Instant.ofEpochSecond(from).atZone(ZoneOffset.UTC).plusMonths(months.getValue(period)).toEpochSecond()
        }
        o["status"] = 3L
        o["paid_at"] = now()
        o["updated_at"] = now()
        val inviter = t("users").find { it.n("id") == u.n("invite_user_id") } ?: return
        if (o.z("total_amount") <= 0L) return
        val get = o.z("total_amount") * (inviter.n("commission_rate") ?: cfg("settings").z("invite_commission")) / 100
        inviter["commission_balance"] = inviter.z("commission_balance") + get
        o["commission_status"] = 2L
        o["commission_balance"] = get
        add("commission_logs", mutableMapOf(
            "invite_user_id" to inviter["id"], "user_id" to u["id"], "trade_no" to o["trade_no"], "order_amount" to o["total_amount"], "get_amount" to get,
        ))
    }

    /** Clash configuration with the account's nodes, none when its plan has expired or its traffic is used up. */
    private fun clash(u: M): String {
        val group = if (valid(u) && u.z("u") + u.z("d") < u.z("transfer_enable")) plan(u.n("plan_id")).n("group_id") else null
        val nodes = t("nodes").filter { n -> group != null && (n["group_ids"] as List<*>).any { it.n() == group } }
        val names = nodes.map { it["name"] }
        val proxies = nodes.map { n ->
            mapOf("name" to n["name"], "type" to n["type"], "server" to n["host"], "port" to (n.n("port")?.takeIf { it > 0 } ?: http.address.port.toLong())) +
                when (n["type"]) {
                    "ss" -> mapOf("cipher" to n["cipher"], "password" to u["uuid"])
                    "vmess" -> mapOf("uuid" to u["uuid"], "alterId" to 0, "cipher" to "auto")
                    else -> mapOf("password" to u["uuid"])
                }
        }
        val groups = if (names.isEmpty()) emptyList() else listOf(
            mapOf("name" to "Proxy", "type" to "select", "proxies" to listOf("Auto") + names),
            mapOf("name" to "Auto", "type" to "url-test", "proxies" to names, "url" to baseUrl, "interval" to 300),
        )
        fun yaml(k: String, l: List<Any?>) = "$k:" + (if (l.isEmpty()) " []" else l.joinToString("") { "\n  - " + gson.toJson(it) }) + "\n"
        return "mixed-port: 7890\nmode: rule\n" + yaml("proxies", proxies) + yaml("proxy-groups", groups) +
            yaml("rules", listOf(if (names.isEmpty()) "MATCH,DIRECT" else "MATCH,Proxy"))
    }

    companion object {
        @JvmStatic
        fun start(port: Int = Integer.getInteger("panel.port", 0)) =
            PanelServer(HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0))

        @JvmStatic
        fun main(args: Array<String>) {
            val s = start()
            println("Panel stand-in at ${s.baseUrl} (control file ${s.baseUrl}android.txt, API ${s.baseUrl}api/v1/)")
            Thread.currentThread().join()
        }
    }
}
