/*
 * Observer subclass whose notifica override has an empty body, so notifications have no effect.
 */
package serpro.ppgd.infraestrutura.cachenomes;

import serpro.ppgd.negocio.Observador;

public class ObservadorNomeAlterado extends Observador {

	@Override
	public void notifica(Object nome, String nomePropriedade,
			Object valorAntigo, Object valorNovo) {


	}

}
