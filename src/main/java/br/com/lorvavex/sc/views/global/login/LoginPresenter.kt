/*
 * Checks the three login fields in order and stops at the first empty one with a warning. If all
 * three are filled, it shows the progress bar and authenticates through AuthenticationWebClient
 * with four callbacks. On success, the returned authentication record is completed with the login,
 * the encrypted password, the domain and the app version. It then replaces the stored record and
 * opens the configuration screen. The callback that takes a numeric code and the one that takes
 * nothing both show error toasts.
 */
package br.com.lorvavex.sc.views.global.login

import br.com.lorvavex.sc.api.client.AuthenticationWebClient

open class LoginPresenter(val v: LoginActivity) {


    fun validateLoginInformation(domain: String, login: String, password: String) {

        // isEmpty only rejects zero-length text, so a field holding just spaces passes these
        // checks.
        if (domain.isEmpty()){
            v.showWarning("Domínio inválido")
            return
        }

        if (login.isEmpty()){
            v.showWarning("Login inválido")
            return
        }

        if (password.isEmpty()){
            v.showWarning("Senha inválida")
            return
        }

        v.showProgressBar()
        AuthenticationWebClient().authenticate(
            domain, login, password,
            {v.stopProgressBar()},
            {authentication ->
                with(authentication){
                    // The login is stored in the email field, and the password is stored only
                    // after passing through encrypt.
                    this.email = login
                    this.password = v.encrypt(password)
                    this.domain = domain
                    this.appVersion = v.getVersionCode()
                }

                // Any stored authentication is deleted before the new one is inserted, and the
                // delete is attempted only when one is found.
                if (v.appRoom.authenticationDao().getAuthentication() != null)
                    v.appRoom.authenticationDao().delete()

                v.appRoom.authenticationDao().insert(authentication)
                v.startActivityConfig()
            },
            { code ->
                v.toastError(  if (code == 401)
                    "Login inválido. Verifique seus dados tente novamente."
                    else "Ocorreu um erro. Verifique sua conexão com a internet e tente novamente.")
            },
            { v.toastError("Ocorreu um erro. Verifique sua conexão " +
                    "com a internet e tente novamente.")
            }
        )
    }
}
