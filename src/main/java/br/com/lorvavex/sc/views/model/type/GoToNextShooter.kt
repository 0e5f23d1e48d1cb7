package br.com.lorvavex.sc.views.model.type

/**
 * Plain Int codes, so renumbering changes the meaning of any value already held.
 */
object GoToNextShooter{
    const val SIM = 0 //VAI PARA O PROXIMO TIRADOR SEM BLOQUEAR
    const val NAO = 1 //NAO VAI PARO PROXIMO TIRADOR
    const val SIM_BLOQUEAR_IROA = 2 // VAI PARA O PROXIMO TIRADOR BLOQUEANDO
}
