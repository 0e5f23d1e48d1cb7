package br.com.lorvavex.sc.views.utils

object ValidateCPF {

    /**
     * The Brazilian CPF rule: 11 digits, not all the same, whose last two are the check digits of
     * the nine before them (weights 10..2, then 11..2; remainder mod 11 below 2 gives 0, else 11 minus it).
     */
    @JvmStatic
    fun isCPF(cpf: String): Boolean {
        if (cpf.length != 11 || !cpf.all { it.isDigit() } || cpf.all { it == cpf[0] })
            return false
        val digits = cpf.map { it - '0' }
        for (n in 9..10) {
            val sum = (0 until n).sumOf { digits[it] * (n + 1 - it) }
            val check = if (sum % 11 < 2) 0 else 11 - sum % 11
            if (digits[n] != check)
                return false
        }
        return true
    }
}
