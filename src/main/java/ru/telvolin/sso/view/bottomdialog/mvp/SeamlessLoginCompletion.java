/*
 * Finishes a seamless login once the repository has tried to save the account. On success it
 * records the token as the local account, logs and publishes a success event, and passes the code,
 * redirect URL and account to the view. On failure it publishes an error event, logs it and closes
 * the dialog; the exception itself is not passed on.
 */
package ru.telvolin.sso.view.bottomdialog.mvp;



import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.account.SSOCompletable;
import ru.telvolin.sso.data.AuthResult;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.data.ValidatorResult;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.metrica.EventLoginAccountSuccess;
import ru.telvolin.sso.metrica.EventSeamlessLoginError;

public final class SeamlessLoginCompletion implements SSOCompletable {
		public final String token;

		public SeamlessLoginCompletion(String token, SSOAccount account, LoginDialogPresenter presenter, ValidatorResult.Success result) {
			this.token = token;
			this.account = account;
			this.presenter = presenter;
			this.result = result;
		}

		public final SSOAccount account;
		public final LoginDialogPresenter presenter;
		public final ValidatorResult.Success result;

		@Override
		public final void onComplete() {
			// Runs before any event or view call, so the token is already the local account when
			// loginSuccess runs.
			SSOServiceLocator.getClientUseCase().setLocalAccount(this.token);
			String str = "seamless login success, account saved " + account.getMsisdn();
			EventLoginAccountSuccess eventLoginAccountSuccess = new EventLoginAccountSuccess(str, presenter.settings.getState(), SSOLogCategory.SEAMLESS);
			// The logger may be null; the event is published regardless.
			SSOLogger logger = SSOServiceLocator.logger;
			if (logger != null) {
				logger.log(new SSOLog.Debug(str, SSOLogCategory.SEAMLESS));
			}
			SSOServiceLocator.getEventPublisher().onNewEvent(eventLoginAccountSuccess);
			AuthResult authResult = new AuthResult(this.result.getCode(), this.result.getRedirectUrl(), this.account);
			LoginDialogView loginDialogView = presenter.view;
			if (loginDialogView != null) {
				loginDialogView.loginSuccess(authResult);
			}
		}

		@Override
		public final void onError(Exception msg) {
			Intrinsics.checkNotNullParameter(msg, "msg");
			String str = "seamless login error " + account.getMsisdn();
			// No referer or headers are known at this stage, so both are null.
			EventSeamlessLoginError eventSeamlessLoginError = new EventSeamlessLoginError(str, null, LoginDialogPresenter.getSettings(presenter).getState(), null);
			SSOServiceLocator.getEventPublisher().onNewEvent(eventSeamlessLoginError);
			SSOLogger logger = SSOServiceLocator.getLogger();
			if (logger != null) {
				// The error log carries no throwable, only the account's MSISDN in the message.
				logger.log(new SSOLog.Error(str, SSOLogCategory.SEAMLESS, null));
			}
			LoginDialogView view = LoginDialogPresenter.getView(presenter);
			if (view != null) {
				view.hide();
			}
		}
	}
