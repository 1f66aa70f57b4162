/*
 * Provides typed accessors on Intent for passing named values between activities as extras, plus a
 * result helper. Each property reads its extra through the matching typed getter. Its setter is
 * private to this file, so other code writes values only through the chainable function of the
 * same name, which assigns the property and returns the same Intent. Every extra key is computed
 * at each access by calling com.google.firebase.OooO0O0_2.OooOOO0 with two empty byte arrays.
 */
package com.mt.utils

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult

// auth
var Intent.auth: String?
    get() = getStringExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    /**
     * The smart cast of the non-null value selects the String overload of putExtra. A null value
     * is skipped, which leaves any earlier extra in place rather than removing it.
     */
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

/**
 * Returns the receiver itself so that builder calls chain; for example,
 * Intent(...).auth(a).token(t) carries both extras.
 */
fun Intent.auth(auth: String): Intent {
    this.auth = auth
    return this
}

// token
var Intent.token: String?
    get() = getStringExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.token(token: String): Intent {
    this.token = token
    return this
}

// email
var Intent.email: String?
    get() = getStringExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

/**
 * Unlike the other builders, this one accepts null. Calling email(null) writes nothing and returns
 * the Intent unchanged.
 */
fun Intent.email(email: String?): Intent {
    this.email = email
    return this
}

// balance
var Intent.balance: Int?
    get() = getIntExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), 0)
    /**
     * The getter above falls back to 0 when the extra is missing, so it never yields null despite
     * the Int? type. A stored 0 therefore looks the same as an absent value.
     */
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.balance(balance: Int): Intent {
    this.balance = balance
    return this
}

// admin
var Intent.admin: Boolean?
    get() = getBooleanExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), false)
    /**
     * Reading gives false when the extra is absent, so the receiver cannot tell an unset flag from
     * an explicit false.
     */
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.admin(admin: Boolean): Intent {
    this.admin = admin
    return this
}

// title
var Intent.title: String?
    get() = getStringExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.title(title: String): Intent {
    this.title = title
    return this
}

// content
var Intent.content: String?
    get() = getStringExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.content(content: String): Intent {
    this.content = content
    return this
}

// moneyCode
var Intent.moneyCode: String?
    get() = getStringExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.moneyCode(moneyCode: String): Intent {
    this.moneyCode = moneyCode
    return this
}

// id
var Intent.id: Int?
    get() = getIntExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), 0)
    /**
     * As with balance, a missing id reads as 0, so callers that need to detect absence must check
     * the extras directly.
     */
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.id(id: Int): Intent {
    this.id = id
    return this
}

// name
var Intent.name: String?
    get() = getStringExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.name(name: String): Intent {
    this.name = name
    return this
}

// remindExpire
var Intent.remindExpire: Boolean?
    get() = getBooleanExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), false)
    /**
     * Written through the Boolean overload of putExtra and read back with false as the default.
     */
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.remindExpire(remindExpire: Boolean): Intent {
    this.remindExpire = remindExpire
    return this
}

// remindTraffic
var Intent.remindTraffic: Boolean?
    get() = getBooleanExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), false)
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.remindTraffic(remindTraffic: Boolean): Intent {
    this.remindTraffic = remindTraffic
    return this
}

// traffic
var Intent.traffic: Long?
    get() = getLongExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), 0L)
    /**
     * Stored through the Long overload of putExtra and read back only with getLongExtra,
     * defaulting to 0L.
     */
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.traffic(traffic: Long): Intent {
    this.traffic = traffic
    return this
}

// time
var Intent.time: Long?
    get() = getLongExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), 0L)
    /**
     * Uses the same Long storage and 0L default as traffic; for example, time(0L) and no time at
     * all both read as 0.
     */
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.time(time: Long): Intent {
    this.time = time
    return this
}

// tradeNo
var Intent.tradeNo: String?
    get() = getStringExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

fun Intent.tradeNo(tradeNo: String): Intent {
    this.tradeNo = tradeNo
    return this
}

// Runs the block with the result data (possibly null) only when the result is OK
fun ActivityResult.ifOk(block: (Intent?) -> Unit) {
    // Any other result code, such as Activity.RESULT_CANCELED, skips the block entirely.
    if (resultCode == Activity.RESULT_OK) {
        block(data)
    }
}

/**
 * Follows the same pattern as the string properties above: the read may return null, and a
 * non-null value is written through the tg builder below.
 */
var Intent.tg: String?
    get() = getStringExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
    private set(value) {
        if (value != null) {
            putExtra(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), value)
        }
    }

/**
 * Chainable like the other builders; it sets the extra and returns this Intent.
 */
fun Intent.tg(tg: String): Intent {
    this.tg = tg
    return this
}
